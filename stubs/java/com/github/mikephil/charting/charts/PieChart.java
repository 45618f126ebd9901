/*
 * Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), not served by the registries here.
 * Only the classes and members the app calls; charts hold the data they are given so it can be read
 * back. Drawing is not rebuilt.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;

/** A pie chart: sectors sized by the entry values, with an optional centre text. */
public class PieChart extends Chart<PieData> {

    private CharSequence mCenterText = "";
    private float mCenterTextSize = 12f;
    private int mCenterTextColor;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterTextSize(float size) {
        mCenterTextSize = size;
    }

    public void setCenterTextColor(int color) {
        mCenterTextColor = color;
    }

    /** Centre of the chart's box. */
    public MPPointF getCenterCircleBox() {
        return MPPointF.getInstance(getWidth() / 2f, getHeight() / 2f);
    }

    /** End angle (degrees, summed) of each sector, in entry order. */
    public float[] getAbsoluteAngles() {
        // Worked out on every call, while the library returns the angles it stored when the data
        // was last set. Entries 1 and 3 give 90 and 360.
        if (mData == null || mData.getDataSetCount() == 0) {
            return new float[0];
        }
        IPieDataSet set = mData.getDataSetByIndex(0);
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            total += Math.abs(set.getEntryForIndex(i).getValue());
        }
        float[] angles = new float[set.getEntryCount()];
        float sum = 0f;
        for (int i = 0; i < angles.length; i++) {
            PieEntry e = set.getEntryForIndex(i);
            sum += total == 0f ? 0f : Math.abs(e.getValue()) / total * 360f;
            angles[i] = sum;
        }
        return angles;
    }
}

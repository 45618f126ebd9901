/*
 * Stand-in for MPAndroidChart 3.1.0 (com.github.mikephil.charting), not served by the registries here.
 * Only the classes and members the app calls; charts hold the data they are given so it can be read
 * back. Drawing is not rebuilt.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/** Base of all charts: data, description, legend, touch flags and the value-selected listener. */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private OnChartValueSelectedListener mSelectionListener;
    private boolean mTouchEnabled = true;
    private float mExtraLeftOffset, mExtraRightOffset, mExtraBottomOffset;
    private int mAnimationMillisX, mAnimationMillisY;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Drops the data, so the chart shows nothing. */
    public void clear() {
        mData = null;
        invalidate();
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    /** Animations are not drawn; the duration is only kept. */
    public void animateX(int durationMillis) {
        mAnimationMillisX = durationMillis;
    }

    public void animateY(int durationMillis) {
        mAnimationMillisY = durationMillis;
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animateX(durationMillisX);
        animateY(durationMillisY);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return mSelectionListener;
    }

    /**
     * Selects the entry at x in the given data set, as a tap on it does, and tells the listener;
     * when there is no such entry the selection is cleared.
     */
    public void highlightValue(float x, int dataSetIndex) {
        Entry found = null;
        if (mData != null && dataSetIndex >= 0 && dataSetIndex < mData.getDataSetCount()) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(dataSetIndex);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Only an entry whose x equals x exactly is found; the library picks the entry
                // closest to x.
                if (e.getX() == x) {
                    found = e;
                    break;
                }
            }
        }
        // With no listener nothing else happens; the library still keeps and draws the highlight.
        if (mSelectionListener == null) {
            return;
        }
        if (found == null) {
            mSelectionListener.onNothingSelected();
        } else {
            mSelectionListener.onValueSelected(found, new Highlight(found.getX(), found.getY(), dataSetIndex));
        }
    }
}

/*
 * Chart-selection handler for the body-measurement screen: tapping a point shows the value card
 * with that point's date and value, and deselection does nothing.
 */
package app.report.ui;

import android.view.View;

import com.example.jazireh.Reports.ReportOfWeight_Dorha;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class DorhaChartSelectListener implements OnChartValueSelectedListener {

    public final ReportOfWeight_Dorha dorha;

    public DorhaChartSelectListener(ReportOfWeight_Dorha dorha) {
        this.dorha = dorha;
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // The entry's x value is used as an index into both dates and records, so entries need x =
        // 0, 1, 2… in list order; x 2.0 reads the third item of each.
        int position = (int) entry.getX();
        dorha.valueCard.setVisibility(View.VISIBLE);
        dorha.dateText.setText(dorha.dates.get(position));
        // The unit depends on wantedReport: "weight" gets kilograms, and every other report gets
        // centimeters.
        if (dorha.wantedReport.equals("weight")) {
            dorha.valueText.setText(dorha.records.get(position).weight + " کیلوگرم");
        } else {
            dorha.valueText.setText(dorha.records.get(position).weight + " سانتی متر");
        }
    }

    @Override
    public void onNothingSelected() {
    }
}

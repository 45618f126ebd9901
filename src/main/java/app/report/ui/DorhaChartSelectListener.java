package app.report.ui;

import android.view.View;

import com.example.jazireh.Reports.ReportOfWeight_Dorha;

import f.g.b.a.g.c;
import f.g.b.a.j.d_2;

/**
 * When a chart point is tapped, shows its date and value in the value card.
 */
public class DorhaChartSelectListener implements d_2 {

    public final ReportOfWeight_Dorha dorha;

    public DorhaChartSelectListener(ReportOfWeight_Dorha dorha) {
        this.dorha = dorha;
    }

    @Override
    public void a(f.g.b.a.e.j_2 entry, c highlight) {
        // The entry's x value is used as a list index, so dates and records must follow the
        // chart's point order.
        int position = (int) entry.k();
        dorha.valueCard.setVisibility(View.VISIBLE);
        dorha.dateText.setText(dorha.dates.get(position));
        // Only "weight" gets the kilogram unit; every other reportType is shown in centimetres.
        if (dorha.reportType.equals("weight")) {
            dorha.valueText.setText(dorha.records.get(position).id + " کیلوگرم");
        } else {
            dorha.valueText.setText(dorha.records.get(position).id + " سانتی متر");
        }
    }

    @Override
    public void b() {
    }
}

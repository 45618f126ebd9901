/*
 * Spinner handler that switches the body-measurement chart between weight and five circumference
 * reports by spinner position. It stores the chosen key in wantedReport and redraws the chart for
 * that key.
 */
package app.report.ui;

import android.view.View;
import android.widget.AdapterView;

import com.example.jazireh.Reports.ReportOfWeight_Dorha;

public class DorhaSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final ReportOfWeight_Dorha dorha;

    public DorhaSpinnerListener(ReportOfWeight_Dorha dorha) {
        this.dorha = dorha;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 to 5 map to the report keys in spinner order, and any other position leaves
        // wantedReport and the chart unchanged. wantedReport is set before the redraw because the
        // chart-selection and reset handlers read it later to pick the unit and the chart to
        // redraw.
        if (position == 0) {
            dorha.wantedReport = "weight";
            ReportOfWeight_Dorha.updateChart(dorha, "weight");
        } else if (position == 1) {
            dorha.wantedReport = "dore_basan";
            ReportOfWeight_Dorha.updateChart(dorha, "dore_basan");
        } else if (position == 2) {
            dorha.wantedReport = "dore_shekam";
            ReportOfWeight_Dorha.updateChart(dorha, "dore_shekam");
        } else if (position == 3) {
            dorha.wantedReport = "dore_sine";
            ReportOfWeight_Dorha.updateChart(dorha, "dore_sine");
        } else if (position == 4) {
            dorha.wantedReport = "dore_ran";
            ReportOfWeight_Dorha.updateChart(dorha, "dore_ran");
        } else if (position == 5) {
            dorha.wantedReport = "dore_bazo";
            ReportOfWeight_Dorha.updateChart(dorha, "dore_bazo");
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}

/*
 * Opens a dialog that switches the Reports screen between two chart styles, "mile" and "khati".
 * Tapping a style label marks it, saves it to the "chartType" preferences under key "type", sets
 * reports.chartType, and reloads the chart for the current period type, so the change applies at
 * once. The close and confirm buttons only dismiss the dialog.
 */
package app.report.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jazireh.R;
import com.example.jazireh.Reports.Reports;

import app.util.UiHelpers;

public class ReportChartTypeClickListener implements View.OnClickListener {

    public final Reports reports;

    public ReportChartTypeClickListener(Reports reports) {
        this.reports = reports;
    }

    @Override
    public void onClick(View view) {
        // Taps are ignored while reports.isLoading is set, so no dialog opens and no reload starts
        // from here during a load.
        if (!reports.isLoading) {
            final Dialog dialog = new Dialog(reports);
            dialog.setContentView(R.layout.dialog_report_choosechart);
            Window window = dialog.getWindow();
            // The transparent window background means only the inflated layout is drawn, and
            // WRAP_CONTENT sizes the window to that layout.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            final TextView txt_mile = dialog.findViewById(R.id.txt_dialog_report_mile);
            final TextView txt_khati = dialog.findViewById(R.id.txt_dialog_report_khati);

            final Button btn_close = dialog.findViewById(R.id.btn_dialog_report_close);
            final ImageView img_mile = dialog.findViewById(R.id.img_dialog_report_mile);
            final ImageView img_khati = dialog.findViewById(R.id.img_dialog_report_khati);
            final Button btn_confirm = dialog.findViewById(R.id.btn_dialog_report_confirm);
            // The two images mark the stored style, and any chartType other than "mile" marks
            // "khati".
            if (reports.chartType.equals("mile")) {
                img_mile.setVisibility(View.VISIBLE);
                img_khati.setVisibility(View.GONE);
            } else {
                img_mile.setVisibility(View.GONE);
                img_khati.setVisibility(View.VISIBLE);
            }
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            btn_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            txt_khati.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    img_mile.setVisibility(View.GONE);
                    img_khati.setVisibility(View.VISIBLE);
                    // prefs is fetched again from the "chartType" file on each tap, so the choice
                    // is saved there whatever reports.prefs held before. chartType is set before
                    // the reload so the reload runs with the new style already in place.
                    reports.prefs = reports.getSharedPreferences("chartType", Context.MODE_PRIVATE);
                    UiHelpers.savePreference(reports.prefs, "type", "khati");
                    reports.chartType = "khati";
                    // These are independent ifs, but periodType holds one value, so at most one
                    // reload runs. "mahane" uses buildMonthKeys with pageIndex2, "haftegi" uses
                    // selectedDataIndex, and "rozane" uses selectedChartIndex. Any other value
                    // reloads nothing.
                    if (reports.periodType.equals("mahane")) {
                        reports.loadReports(Reports.buildMonthKeys(reports), reports.pageIndex2);

                    }
                    if (reports.periodType.equals("haftegi")) {
                        Reports.postPageLoad(reports, reports.selectedDataIndex);
                    }
                    if (reports.periodType.equals("rozane")) {
                        Reports.postPageRefresh(reports, reports.selectedChartIndex);
                    }

                }
            });
            txt_mile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This handler mirrors the "khati" handler above but with "mile", so a change
                    // to the reload steps in one must be made in the other too.
                    img_mile.setVisibility(View.VISIBLE);
                    img_khati.setVisibility(View.GONE);
                    reports.prefs = reports.getSharedPreferences("chartType", Context.MODE_PRIVATE);
                    UiHelpers.savePreference(reports.prefs, "type", "mile");
                    reports.chartType = "mile";
                    if (reports.periodType.equals("mahane")) {
                        reports.loadReports(Reports.buildMonthKeys(reports), reports.pageIndex2);
                    }
                    if (reports.periodType.equals("haftegi")) {
                        Reports.postPageLoad(reports, reports.selectedDataIndex);
                    }
                    if (reports.periodType.equals("rozane")) {
                        Reports.postPageRefresh(reports, reports.selectedChartIndex);
                    }
                }
            });

            dialog.show();
        }
    }
}

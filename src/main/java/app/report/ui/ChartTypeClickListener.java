/*
 * Opens a dialog that lets the user pick whether reports show the daily average or the total for
 * the chosen period. Nothing happens while the reports screen is loading. A check image marks the
 * current reports.dataType. Tapping either option does three things at once: it saves the choice
 * to the "chartType" preferences under key "data", sets reports.dataType, and reloads the view for
 * the current periodType. The cancel and confirm buttons only close the dialog.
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

/**
 * Shows a dialog for choosing whether reports show the daily average or the total
 */
public class ChartTypeClickListener implements View.OnClickListener {
    /**
     * Activity whose fields the dialog reads and writes: isLoading, dataType, periodType, prefs
     * and the page and selection indices.
     */
    public final Reports reports;

    public ChartTypeClickListener(Reports reports) {
        this.reports = reports;
    }

    @Override
    public void onClick(View v) {
        // A tap while a load is in progress opens no dialog.
        if (!reports.isLoading) {
            final Dialog dialog = new Dialog(reports);
            dialog.setContentView(R.layout.dialog_report_choosechart);
            Window window = dialog.getWindow();
            // A transparent window background lets the layout's own background and shape show.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            TextView txtMile = dialog.findViewById(R.id.txt_dialog_report_mile);
            TextView txtTitle = dialog.findViewById(R.id.txt_dialog_reportTitle);
            txtTitle.setText("گزارشات را به چه صورتی میخواهید مشاهده کنید؟");
            txtMile.setText("میانگین مصرفی روزانه در بازه زمانی انتخاب شده");
            final TextView txtKhati = dialog.findViewById(R.id.txt_dialog_report_khati);
            txtKhati.setText("مجموع مصرفی در بازه زمانی انتخاب شده");
            Button btnCancel = dialog.findViewById(R.id.btn_dialog_report_close);
            Button btnConfirm = dialog.findViewById(R.id.btn_dialog_report_confirm);
            // Confirm only dismisses, like cancel, because each option is applied as soon as its
            // text is tapped.
            btnConfirm.setVisibility(View.VISIBLE);
            final ImageView imgMile = dialog.findViewById(R.id.img_dialog_report_mile);
            final ImageView imgKhati = dialog.findViewById(R.id.img_dialog_report_khati);
            // Any dataType other than "average", such as "max", marks the total option.
            if (reports.dataType.equals("average")) {
                imgMile.setVisibility(View.VISIBLE);
                imgKhati.setVisibility(View.GONE);
            } else {
                imgMile.setVisibility(View.GONE);
                imgKhati.setVisibility(View.VISIBLE);
            }


            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            btnConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });


            // Total option, stored as "max". It mirrors the average handler below except for that
            // value.
            txtKhati.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    imgMile.setVisibility(View.GONE);
                    imgKhati.setVisibility(View.VISIBLE);
                    // Prefs is re-fetched on each tap from the private "chartType" file before the
                    // write.
                    reports.prefs = reports.getSharedPreferences("chartType", Context.MODE_PRIVATE);
                    UiHelpers.savePreference(reports.prefs, "data", "max");
                    reports.dataType = "max";
                    // The three checks are independent. A periodType other than "mahane",
                    // "haftegi" or "rozane" still saves the choice and updates dataType, but
                    // reloads nothing.
                    if (reports.periodType.equals("mahane")) {
                        // Monthly view reloads with freshly built month keys at pageIndex2.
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
            txtMile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    imgMile.setVisibility(View.VISIBLE);
                    imgKhati.setVisibility(View.GONE);
                    reports.prefs = reports.getSharedPreferences("chartType", Context.MODE_PRIVATE);
                    UiHelpers.savePreference(reports.prefs, "data", "average");
                    reports.dataType = "average";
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
            // A new dialog is built on every click, and no reference to it is kept.
            dialog.show();

        }
    }
}

/*
 * Switches Reports to periodType "rozane" when isLocked is true: it updates the label, hides
 * chartLayoutB, shows loadingBar and calls Reports.loadDailyReport with index 0. Otherwise it only
 * calls dataHelper.show().
 */
package app.report.ui;

import android.view.View;

import com.example.jazireh.Reports.Reports;

public class DailyTabClickListener implements View.OnClickListener {
    public final Reports reports;

    public DailyTabClickListener(Reports r) {
        this.reports = r;
    }

    @Override
    public void onClick(View view) {
        if (reports.isLocked) {
            reports.periodType = "rozane";
            reports.daySelectedText.setText("\u0631\u0648\u0632\u0627\u0646\u0647");
            reports.chartLayoutB.setVisibility(View.GONE);
            reports.loadingBar.setVisibility(View.VISIBLE);

            Reports.loadDailyReport(reports, 0);
        } else {
            reports.dataHelper.show();
        }
    }
}

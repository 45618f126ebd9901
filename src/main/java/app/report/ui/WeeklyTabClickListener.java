/*
 * Switches Reports to periodType "haftegi" when isLocked is true: it hides chartLayoutB, shows
 * loadingBar, updates the label and calls Reports.refreshTask with the current selectedDataIndex,
 * so the page chosen earlier is kept. Otherwise dataHelper.show() runs.
 */
package app.report.ui;

import android.view.View;

import com.example.jazireh.Reports.Reports;

public class WeeklyTabClickListener implements View.OnClickListener {
    public final Reports reports;

    public WeeklyTabClickListener(Reports r) {
        this.reports = r;
    }

    @Override
    public void onClick(View view) {
        if (reports.isLocked) {
            reports.chartLayoutB.setVisibility(View.GONE);
            reports.loadingBar.setVisibility(View.VISIBLE);
            reports.periodType = "haftegi";
            reports.daySelectedText.setText("\u0647\u0641\u062a\u06af\u06cc");
            Reports.refreshTask(reports, reports.selectedDataIndex);
        } else {
            reports.dataHelper.show();
        }
    }
}

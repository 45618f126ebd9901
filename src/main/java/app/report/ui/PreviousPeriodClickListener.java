/*
 * Moves the Reports screen one page in the opposite direction to NextPeriodClickListener, per
 * periodType. "mahane" lowers pageIndex2 down to 0, "haftegi" raises selectedDataIndex up to 11,
 * and "rozane" raises selectedChartIndex up to 7, each then reloading through the matching Reports
 * call. At a bound the click does nothing.
 */
package app.report.ui;

import android.view.View;

import com.example.jazireh.Reports.Reports;

public class PreviousPeriodClickListener implements View.OnClickListener {
    public final Reports reports;

    public PreviousPeriodClickListener(Reports r) {
        this.reports = r;
    }

    @Override
    public void onClick(View view) {
        if (reports.periodType.equals("mahane")) {
            if (reports.pageIndex2 > 0) {
                reports.pageIndex2--;

                reports.loadReports(Reports.buildMonthKeys(reports), reports.pageIndex2);
            }
        } else if (reports.periodType.equals("haftegi")) {
            if (reports.selectedDataIndex < 11) {
                reports.selectedDataIndex++;
                Reports.refreshTask(reports, reports.selectedDataIndex);
            }
        } else if (reports.periodType.equals("rozane")) {
            if (reports.selectedChartIndex < 7) {
                reports.selectedChartIndex++;

                Reports.loadDailyReport(reports, reports.selectedChartIndex);
            }
        }
    }
}

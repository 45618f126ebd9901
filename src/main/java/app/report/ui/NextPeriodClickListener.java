/*
 * Moves the Reports screen by one page, with a separate counter and bound for each periodType.
 * "mahane" raises pageIndex2 up to 5, "haftegi" lowers selectedDataIndex down to 0, and "rozane"
 * lowers selectedChartIndex down to 0, each then reloading through the matching Reports call.
 * PreviousPeriodClickListener moves the same counters the other way.
 */
package app.report.ui;

import android.view.View;

import com.example.jazireh.Reports.Reports;

public class NextPeriodClickListener implements View.OnClickListener {
    public final Reports reports;

    public NextPeriodClickListener(Reports r) {
        this.reports = r;
    }

    @Override
    public void onClick(View view) {
        if (reports.periodType.equals("mahane")) {
            if (reports.pageIndex2 < 5) {
                reports.pageIndex2++;

                reports.loadReports(Reports.buildMonthKeys(reports), reports.pageIndex2);
            }
        } else if (reports.periodType.equals("haftegi")) {
            if (reports.selectedDataIndex > 0) {
                reports.selectedDataIndex--;
                Reports.refreshTask(reports, reports.selectedDataIndex);
            }
        } else if (reports.periodType.equals("rozane")) {
            if (reports.selectedChartIndex > 0) {
                reports.selectedChartIndex--;

                Reports.loadDailyReport(reports, reports.selectedChartIndex);
            }
        }
    }
}

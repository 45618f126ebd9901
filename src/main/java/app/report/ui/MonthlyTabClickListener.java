/*
 * Switches Reports to periodType "mahane" when isLocked is true: it hides chartLayoutB, shows
 * loadingBar, updates the label and loads page pageIndex2 from the keys built by
 * Reports.buildMonthKeys. Otherwise dataHelper.show() runs.
 */
package app.report.ui;

import android.view.View;

import com.example.jazireh.Reports.Reports;

import java.util.ArrayList;
import java.util.List;

public class MonthlyTabClickListener implements View.OnClickListener {
    public final Reports reports;

    public MonthlyTabClickListener(Reports r) {
        this.reports = r;
    }

    @Override
    public void onClick(View view) {
        if (reports.isLocked) {
            reports.chartLayoutB.setVisibility(View.GONE);
            reports.loadingBar.setVisibility(View.VISIBLE);
            reports.periodType = "mahane";
            reports.daySelectedText.setText("\u0645\u0627\u0647\u0627\u0646\u0647");
            List<String> monthKeys = new ArrayList<>();

            monthKeys = Reports.buildMonthKeys(reports);
            // loadReports runs only when exactly 36 keys come back; with any other count it is
            // skipped.
            if (monthKeys.size() == 36) {
                reports.loadReports(monthKeys, reports.pageIndex2);
            }
        } else {
            reports.dataHelper.show();
        }
    }
}

package app.report.ui;

import android.view.View;

import com.example.jazireh.Reports.Reports;

import f.g.b.a.e.j_2;
import f.g.b.a.g.c;
import f.g.b.a.j.d_2;

public class ChartValueSelectListenerAlt implements d_2 {
    public final Reports reports;

    public ChartValueSelectListenerAlt(Reports r) {
        this.reports = r;
    }

    @Override
    public void a(j_2 e, c h) {
        // Selecting a chart value only loads the day's log in the "rozane" period; other period
        // types ignore the selection.
        if (reports.periodType.equals("rozane")) {
            final int index = (int) e.k();
            if (reports.handler != null) {
                // Drops any loader still queued from an earlier selection, so rapid taps run only
                // the newest one.
                reports.handler.removeCallbacks(reports.pendingTask);
            }
            reports.pendingTask = new PositiveReportLoader(reports, index);
            reports.handler.post(reports.pendingTask);
        }
    }

    @Override
    public void b() {
        // Clearing the selection hides the calorie log panel.
        reports.getCaloryLogLayout.setVisibility(View.GONE);
    }
}

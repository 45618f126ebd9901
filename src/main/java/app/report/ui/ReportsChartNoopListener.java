package app.report.ui;

import android.os.Handler;

import com.example.jazireh.Reports.Reports;

import f.g.b.a.e.j_2;
import f.g.b.a.g.c;
import f.g.b.a.j.d_2;

/**
 * Same selection handling as ReportsChartListener, but clearing the selection changes nothing.
 */
public class ReportsChartNoopListener implements d_2 {

    public final Reports reports;

    public ReportsChartNoopListener(Reports reports) {
        this.reports = reports;
    }

    @Override
    public void a(j_2 e, c h) {
        if (reports.periodType.equals("rozane")) {
            int index = (int) e.k();
            // replace any pending work with work for the newly selected entry
            Handler handler = reports.selectionHandler;
            if (handler != null) {
                handler.removeCallbacks(reports.selectionRunnable);
            }
            DaySelectionRunnable runnable = new DaySelectionRunnable(reports, index);
            reports.selectionRunnable = runnable;
            reports.selectionHandler.post(runnable);
        }
    }

    @Override
    public void b() {
        // no-op
    }
}

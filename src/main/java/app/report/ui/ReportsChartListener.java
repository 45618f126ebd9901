package app.report.ui;

import android.os.Handler;
import android.view.View;

import com.example.jazireh.Reports.Reports;

import f.g.b.a.e.j_2;
import f.g.b.a.g.c;
import f.g.b.a.j.d_2;

public class ReportsChartListener implements d_2 {

    public final Reports reports;

    public ReportsChartListener(Reports reports) {
        this.reports = reports;
    }

    /**
     * Entry selection only acts in the daily period; the entry's x value, truncated to int,
     * becomes the day index.
     */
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
            // Posting assumes the handler exists; a null handler passes the removal check but
            // fails here.
            reports.selectionHandler.post(runnable);
        }
    }

    /**
     * Clearing the selection hides the burn-energy log.
     */
    @Override
    public void b() {
        reports.burnEnergyLogLayout.setVisibility(View.GONE);
    }
}

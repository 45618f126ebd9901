/*
 * Reads all records into reports.firstList on whatever thread runs it. It then posts the view
 * changes through reports.handler: both chart layouts are shown, the loading bar is hidden, and a
 * queued pendingTask is removed.
 */
package app.report.ui;

import android.view.View;

import com.example.jazireh.Reports.Reports;

public class ReportsRefreshRunnable implements Runnable {

    public final Reports reports;

    public ReportsRefreshRunnable(Reports reports) {
        this.reports = reports;
    }

    @Override
    public void run() {
        reports.firstList = reports.dbHelper.readAllRecords();
        reports.handler.post(new Runnable() {
            @Override
            public void run() {
                reports.chartLayoutA.setVisibility(View.VISIBLE);
                reports.chartLayoutB.setVisibility(View.VISIBLE);
                reports.loadingBar.setVisibility(View.GONE);
                reports.handler.removeCallbacks(this::run);
                // Removing pendingTask takes it off the handler's queue if it has not run yet.
                reports.handler.removeCallbacks(reports.pendingTask);
            }
        });
    }
}

/*
 * Handles chart taps the same way as the daily-view selection listener: it replaces pending
 * day-selection work with a DaySelectionRunnable for the tapped x index. Clearing the selection
 * leaves the screen unchanged.
 */
package app.report.ui;

import android.os.Handler;

import com.example.jazireh.Reports.Reports;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ReportsChartNoopListener implements OnChartValueSelectedListener {

    public final Reports reports;

    public ReportsChartNoopListener(Reports reports) {
        this.reports = reports;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (reports.periodType.equals("rozane")) {
            // X is truncated to an int, so 2.0 becomes index 2.
            int index = (int) e.getX();
            // replace any pending work with work for the newly selected entry
            Handler handler = reports.selectionHandler;
            if (handler != null) {
                handler.removeCallbacks(reports.selectionRunnable);
            }
            DaySelectionRunnable runnable = new DaySelectionRunnable(reports, index);
            reports.selectionRunnable = runnable;
            // SelectionHandler is used without a null check here, so it must already be set.
            reports.selectionHandler.post(runnable);
        }
    }

    @Override
    public void onNothingSelected() {
        // no-op
    }
}

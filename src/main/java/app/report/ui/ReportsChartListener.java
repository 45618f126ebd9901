/*
 * Handles chart taps. In the daily ("rozane") view, selecting an entry cancels any pending
 * day-selection work and posts a DaySelectionRunnable for the entry's x index. Clearing the
 * selection hides burnEnergyLogLayout.
 */
package app.report.ui;

import android.os.Handler;
import android.view.View;

import com.example.jazireh.Reports.Reports;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ReportsChartListener implements OnChartValueSelectedListener {

    public final Reports reports;

    public ReportsChartListener(Reports reports) {
        this.reports = reports;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (reports.periodType.equals("rozane")) {
            // The x value is truncated to an int index, for example 3.0 becomes 3.
            int index = (int) e.getX();
            // replace any pending work with work for the newly selected entry
            Handler handler = reports.selectionHandler;
            if (handler != null) {
                handler.removeCallbacks(reports.selectionRunnable);
            }
            DaySelectionRunnable runnable = new DaySelectionRunnable(reports, index);
            // The runnable is stored on reports so that the next selection can remove it if it has
            // not run yet.
            reports.selectionRunnable = runnable;
            // Unlike the removal step above, this line does not check selectionHandler, so it must
            // be set before a daily-view selection.
            reports.selectionHandler.post(runnable);
        }
    }

    @Override
    public void onNothingSelected() {
        reports.burnEnergyLogLayout.setVisibility(View.GONE);
    }
}

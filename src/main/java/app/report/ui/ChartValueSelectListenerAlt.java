/*
 * Does the same work as ChartValueSelectListener: while periodType is "rozane", selecting an entry
 * posts a PositiveReportLoader for its x value, truncated to int, on reports.handler, and clearing
 * the selection hides getCaloryLogLayout.
 */
package app.report.ui;

import android.view.View;

import com.example.jazireh.Reports.Reports;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public class ChartValueSelectListenerAlt implements OnChartValueSelectedListener {
    public final Reports reports;

    public ChartValueSelectListenerAlt(Reports r) {
        this.reports = r;
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (reports.periodType.equals("rozane")) {
            final int index = (int) e.getX();
            // pendingTask is replaced on each selection, so only the latest loader that has not
            // started stays queued.
            if (reports.handler != null) {
                reports.handler.removeCallbacks(reports.pendingTask);
            }
            reports.pendingTask = new PositiveReportLoader(reports, index);
            reports.handler.post(reports.pendingTask);
        }
    }

    @Override
    public void onNothingSelected() {
        reports.getCaloryLogLayout.setVisibility(View.GONE);
    }
}

/*
 * Hides chartLayoutA and makes mainScroll clickable again, reversing ShowPanelClickListener. It
 * does this only when reports.isLoading is false, so a click during loading is ignored.
 */
package app.report.ui;

import android.view.View;

import com.example.jazireh.Reports.Reports;

public class HideCardClickListener implements View.OnClickListener {
    public final Reports reports;

    public HideCardClickListener(Reports r) {
        this.reports = r;
    }

    @Override
    public void onClick(View view) {
        if (!reports.isLoading) {
            reports.chartLayoutA.setVisibility(View.GONE);
            reports.mainScroll.setClickable(true);
        }
    }
}

/*
 * Shows chartLayoutA with a 500 ms FadeInLeft animation that plays once, and makes mainScroll not
 * clickable; HideCardClickListener reverses both changes.
 */
package app.report.ui;

import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.example.jazireh.Reports.Reports;

public class ShowPanelClickListener implements View.OnClickListener {
    public final Reports reports;

    public ShowPanelClickListener(Reports r) {
        this.reports = r;
    }

    @Override
    public void onClick(View view) {
        reports.chartLayoutA.setVisibility(View.VISIBLE);
        YoYo.with(Techniques.FadeInLeft).duration(500).repeat(0).playOn(reports.chartLayoutA);
        // mainScroll stays unclickable until HideCardClickListener runs while isLoading is false.
        reports.mainScroll.setClickable(false);
    }
}

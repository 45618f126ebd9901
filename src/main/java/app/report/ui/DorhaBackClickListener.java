/*
 * Passes a tap on its view to the ReportOfWeight_Dorha screen's onBackPressed, so the button acts
 * like the system back key.
 */
package app.report.ui;

import android.view.View;

import com.example.jazireh.Reports.ReportOfWeight_Dorha;

public class DorhaBackClickListener implements View.OnClickListener {

    public final ReportOfWeight_Dorha dorha;

    public DorhaBackClickListener(ReportOfWeight_Dorha dorha) {
        this.dorha = dorha;
    }

    @Override
    public void onClick(View v) {
        dorha.onBackPressed();
    }
}

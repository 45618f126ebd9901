/*
 * Turns the activity's dorhaType into a report key, passes it as the "type" extra to
 * ReportOfWeight_Dorha, closes the dialog and opens the report.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.Reports.ReportOfWeight_Dorha;

public class ReportDialogClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ReportDialogClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only values 1 to 5 set reportType. Any other dorhaType leaves whatever reportType
        // already held, and that value is sent unchanged.
        if (activity.dorhaType == 1) {
            activity.reportType = "dore_sine";
        } else if (activity.dorhaType == 2) {
            activity.reportType = "dore_shekam";
        } else if (activity.dorhaType == 3) {
            activity.reportType = "dore_basan";
        } else if (activity.dorhaType == 4) {
            activity.reportType = "dore_bazo";
        } else if (activity.dorhaType == 5) {
            activity.reportType = "dore_ran";
        }
        Intent intent = new Intent(activity, ReportOfWeight_Dorha.class);
        intent.putExtra("type", activity.reportType);
        // The dialog is dismissed before the new activity starts, so it is not left over the main
        // screen when the user returns.
        dialog.dismiss();
        activity.startActivity(intent);
    }
}

/*
 * Click handler that closes its dialog and starts ReportOfWeight_Dorha with the string extra
 * "type" set to "weight".
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.Reports.ReportOfWeight_Dorha;

public class OpenWeightReportClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public OpenWeightReportClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent1 = new Intent(activity, ReportOfWeight_Dorha.class);
        intent1.putExtra("type", "weight");
        // As in the settings listener, the dialog is dismissed first and the activity started
        // second, so the dialog is gone on return.
        dialog.dismiss();
        activity.startActivity(intent1);
    }
}

/*
 * Turns the step counter off: it shows a success-styled toast with a fixed message, stops
 * GhamshomarService through the activity and closes the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.GhamShomar.GhamshomarService;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

public class StopGhamshomarListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public StopGhamshomarListener(MainActivity activity, Dialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        // Unlike ActivateGhamshomarListener, this listener resets no flag, preference or icon on
        // the activity; only the service is stopped.
        Toast toast = UiHelpers.makeToast(activity,((LayoutInflater) activity. getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
        UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToast),"\u06af\u0627\u0645 \u0634\u0645\u0627\u0631 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f !",toast,Toast. LENGTH_SHORT);
        // stopService has no effect when the service is not running, so a repeated click only
        // shows the toast again.
        activity.stopService(new Intent(activity, GhamshomarService.class));
        dialog.dismiss();
    }
}

/*
 * Handles a dialog button for the "stepDetector" sensor. If MainActivity.isSensorEnabled returns
 * true, it calls enableSensor and closes the dialog. Otherwise it shows a deny toast saying the
 * device lacks the sensor and leaves the dialog open.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import app.util.UiHelpers;

public class StepSensorListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public StepSensorListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (MainActivity.isSensorEnabled(activity, "stepDetector")) {
            MainActivity.enableSensor(activity, "stepDetector");
            // The dialog is closed only on this branch; on the other branch it stays on screen
            // behind the toast.
            dialog.dismiss();
        } else {
            LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toast = UiHelpers.makeMainToast(activity, layout);
            TextView text = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(text, "دستگاه شما سنسور مربوطه را ندارد", toast, 0);
        }
    }
}

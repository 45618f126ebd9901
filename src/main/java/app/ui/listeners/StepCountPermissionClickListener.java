/*
 * Click handler for the step-counter prompt. When MainActivity.hasSensor reports the "stepCount"
 * sensor, it turns the sensor on through enableSensor and closes the dialog. Otherwise it shows
 * the custom deny toast with a Persian message.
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

public class StepCountPermissionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public StepCountPermissionClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (MainActivity.hasSensor(activity, "stepCount")) {
            MainActivity.enableSensor(activity, "stepCount");
            // The dialog is dismissed only after the sensor is enabled.
            dialog.dismiss();
        } else {
            // On a device without the sensor the dialog stays open; the deny layout is inflated
            // with a null parent on every failed tap.
            Toast oopsToast = UiHelpers.makeMainToast(activity, ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
            View oopsToastLayout = oopsToast.getView();
            TextView oopsToastText = oopsToastLayout.findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(oopsToastText, "دستگاه شما سنسور مربوطه را ندارد", oopsToast, Toast.LENGTH_SHORT);
        }
    }
}

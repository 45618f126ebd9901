/*
 * Turns on step counting when the device has an accelerometer-type sensor; otherwise it only shows
 * a deny-styled toast. On success it saves the sensor type "acc" to the "ghamshomar" preferences
 * and to the static MainActivity.w. It then swaps the step icon, sets both the instance and the
 * static enabled flags, starts GhamshomarService in the foreground and closes the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.util.UiHelpers;

import com.bumptech.glide.Glide;
import com.example.jazireh.GhamShomar.GhamshomarService;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

public class ActivateGhamshomarListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public ActivateGhamshomarListener(MainActivity activity, Dialog dialog) {
        this.activity=activity;
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        // The same "acc" key is checked here and then saved, so the stored type names a sensor
        // that was present at click time.
        if (MainActivity.hasSensor(activity, "acc")) {
            // activity.prefs is reassigned here, and RemindLaterListener points the same field at
            // "update", so it holds whichever file was opened last.
            activity.prefs = activity. getSharedPreferences("ghamshomar", Context.MODE_PRIVATE);
            UiHelpers.savePreference(activity.prefs, "type", "acc");
            MainActivity.w = "acc";

            Glide.with(activity).load(R.drawable.img_run_colorful).into(activity.stepIcon);
            activity. stepCounterEnabled = true;
            MainActivity.stepCounterActive = true;
            // ContextCompat picks the right service start call for the platform level.
            ContextCompat.startForegroundService(activity, new Intent(activity, GhamshomarService.class));
            Toast toast = UiHelpers.makeToast(activity,((LayoutInflater) activity. getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
            UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToast),"\u06af\u0627\u0645 \u0634\u0645\u0627\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f !",toast,Toast. LENGTH_SHORT);
            dialog.dismiss();
        } else {
            // On this path the dialog stays open and no flag or preference changes.
            Toast toast = UiHelpers.makeToast(activity,((LayoutInflater) activity. getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
            UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny),"\u062f\u0633\u062a\u06af\u0627\u0647 \u0634\u0645\u0627 \u0633\u0646\u0633\u0648\u0631 \u0645\u0631\u0628\u0648\u0637\u0647 \u0631\u0627 \u0646\u062f\u0627\u0631\u062f",toast,Toast. LENGTH_SHORT);
        }
    }
}

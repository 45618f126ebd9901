/*
 * Runnable run through the activity's handler to start the step counter display. Each run
 * schedules stepCheckRunnable 200 ms ahead. If the static stepCounterActive flag is still false,
 * it posts a UI update that hides the given icon, loads the colorful run image, sets
 * stepCounterEnabled and shows a start message and toast.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.bumptech.glide.Glide;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

public class StepCounterStartTask  implements Runnable  {
    public final ImageView step_icon;
    public final TextView h_txt;
    public final MainActivity activity;

    public StepCounterStartTask(MainActivity activity, ImageView step_icon, TextView h_txt) {
        this.step_icon=step_icon;
        this.h_txt=h_txt;
        this.activity=activity;
    }

    @Override
    public void run() {
        // Scheduled before the flag test; when the counter is not yet active, the removeCallbacks
        // below takes this pending check back out.
        activity.handler.postDelayed(activity.stepCheckRunnable, 200);
        if (!MainActivity.stepCounterActive) {
            // Posted to the same handler rather than run inline, so the view changes run on that
            // handler's thread after the current message finishes.
            activity.handler.post(new Runnable() {
                @Override
                public void run() {
                    step_icon.setVisibility(View.GONE);
                    Glide.with(activity).load(R.drawable.img_run_colorful).into(activity.stepIcon);
                    activity. stepCounterEnabled = true;
                    h_txt.setVisibility(View.VISIBLE);
                    h_txt.setText("\u06af\u0627\u0645 \u0634\u0645\u0627\u0631 \u0634\u0631\u0648\u0639 \u0634\u062f");
                    Toast toast = UiHelpers.makeToast(activity,((LayoutInflater) activity. getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                    UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToast),"\u06af\u0627\u0645 \u0634\u0645\u0627\u0631 \u0641\u0639\u0627\u0644 \u0634\u062f !",toast,Toast. LENGTH_SHORT);
                }
            });
            // removeCallbacks drops every pending post of stepCheckRunnable, including the 200 ms
            // one queued above.
            activity.handler.removeCallbacks(activity.stepCheckRunnable);
        }
    }
}

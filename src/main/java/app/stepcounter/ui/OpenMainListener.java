/*
 * Switches the activity to its "main" panel through the static showPanel; OpenSettingsListener
 * uses "setting".
 */
package app.stepcounter.ui;

import android.view.View;

import com.example.jazireh.GhamShomar.GhamShomarActivity;

public class OpenMainListener implements View.OnClickListener {

    public final GhamShomarActivity activity;

    public OpenMainListener(GhamShomarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GhamShomarActivity.showPanel(activity, "main");
    }
}

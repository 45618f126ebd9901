/*
 * Switches the activity to its "setting" panel through the static showPanel; OpenMainListener uses
 * "main".
 */
package app.stepcounter.ui;

import android.view.View;

import com.example.jazireh.GhamShomar.GhamShomarActivity;

public class OpenSettingsListener implements View.OnClickListener {

    public final GhamShomarActivity activity;

    public OpenSettingsListener(GhamShomarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GhamShomarActivity.showPanel(activity, "setting");
    }
}

/*
 * On click, calls the static GhamShomarActivity.showSettingFields with the "goul" key;
 * OpenGhamListener uses "gham".
 */
package app.stepcounter.ui;

import android.view.View;

import com.example.jazireh.GhamShomar.GhamShomarActivity;

public class OpenGoulListener implements View.OnClickListener {

    public final GhamShomarActivity activity;

    public OpenGoulListener(GhamShomarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GhamShomarActivity.showSettingFields(activity, "goul");
    }
}

/*
 * On click, calls the static GhamShomarActivity.showSettingFields with the "gham" key;
 * OpenGoulListener uses "goul".
 */
package app.stepcounter.ui;

import android.view.View;

import com.example.jazireh.GhamShomar.GhamShomarActivity;

public class OpenGhamListener implements View.OnClickListener {

    public final GhamShomarActivity activity;

    public OpenGhamListener(GhamShomarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GhamShomarActivity.showSettingFields(activity, "gham");
    }
}

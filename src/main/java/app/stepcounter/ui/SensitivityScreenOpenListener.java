/*
 * Opens the sensitivity settings view by passing the key sensitiv to showSettingFields, which is
 * static and so takes the activity as an argument.
 */
package app.stepcounter.ui;

import android.view.View;

import com.example.jazireh.GhamShomar.GhamShomarActivity;

// Sensitivity Screen open button listener
public class SensitivityScreenOpenListener implements View.OnClickListener {
    public final GhamShomarActivity activity;

    @Override
    public void onClick(View v) {
        GhamShomarActivity.showSettingFields(activity, "sensitiv");
    }

    public SensitivityScreenOpenListener(GhamShomarActivity activity) {
        this.activity = activity;
    }
}

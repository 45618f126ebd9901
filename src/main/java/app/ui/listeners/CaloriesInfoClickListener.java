/*
 * Click handler that opens the nutrient info popup for salt, passing the profile's salt target and
 * the salt consumed so far.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class CaloriesInfoClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CaloriesInfoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing happens until a profile is loaded.
        if (activity.userProfile == null) {
            return;
        }
        MainActivity.showNutrientInfo(activity, activity.userProfile.salt, activity.saltConsumed, "نمک");
    }
}

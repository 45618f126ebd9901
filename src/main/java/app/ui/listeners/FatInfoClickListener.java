/*
 * Click handler that opens the nutrient info popup for fat, with the profile's fat target and the
 * fat consumed so far.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class FatInfoClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FatInfoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Without a loaded profile the tap is ignored.
        if (activity.userProfile == null) {
            return;
        }
        MainActivity.showNutrientInfo(activity, activity.userProfile.fat, activity.fatConsumed, "چربی");
    }
}

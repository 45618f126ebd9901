/*
 * Shows nutrient info for the profile's suger value against activity.sugarConsumed through the
 * static showNutrientInfo helper.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class ThanksListener implements View.OnClickListener {
    private final MainActivity activity;
    
    

    @Override
    public void onClick(View view) {
        // With no profile loaded yet, the click does nothing instead of reading suger from null.
        if (activity.userProfile == null) {
            return;
        }
        MainActivity.showNutrientInfo(activity, activity.userProfile.suger, activity.sugarConsumed, "شکر");
    }



    public ThanksListener(MainActivity activity) {
        this.activity = activity;
    }
}

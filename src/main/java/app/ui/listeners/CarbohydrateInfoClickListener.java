/*
 * Click handler that shows subscribers the carbohydrate info popup, comparing the profile's carb
 * target with carbs consumed, and shows everyone else the subscription prompt.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class CarbohydrateInfoClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CarbohydrateInfoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.hasSubscription) {
            // userProfile is read without a null check, so it must be loaded before a subscriber
            // taps.
            MainActivity.showNutrientInfo(activity, activity.userProfile.carb, activity.carbohydrateConsumed, "کربوهیدرات");
        } else {
            activity.subscriptionPrompt.show();
        }
    }
}

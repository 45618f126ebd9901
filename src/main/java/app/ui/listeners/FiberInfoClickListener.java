/*
 * Click handler that shows subscribers the fiber info popup, comparing the profile's fiber target
 * with fiber consumed, and shows everyone else the subscription prompt.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class FiberInfoClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public FiberInfoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.hasSubscription) {
            // userProfile is read without a null check, so it must be loaded before a subscriber
            // taps.
            MainActivity.showNutrientInfo(activity, activity.userProfile.fiber, activity.fiberConsumed, "فیبر");
        } else {
            activity.subscriptionPrompt.show();
        }
    }
}

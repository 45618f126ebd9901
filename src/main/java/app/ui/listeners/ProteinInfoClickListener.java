/*
 * Click handler that shows subscribers the protein info popup, comparing the profile's protein
 * target with protein consumed, and shows everyone else the subscription prompt.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class ProteinInfoClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ProteinInfoClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.hasSubscription) {
            // userProfile is read without a null check, so it must be loaded before a subscriber
            // taps.
            MainActivity.showNutrientInfo(activity, activity.userProfile.protein, activity.proteinConsumed, "پروتئین");
        } else {
            activity.subscriptionPrompt.show();
        }
    }
}

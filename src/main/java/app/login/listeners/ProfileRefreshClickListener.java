/*
 * Selects the weak activity option on the Profile screen. It passes weakLayout to
 * highlightActivity and sets both activityLevel and activity to 2, keeping the two fields equal.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileRefreshClickListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileRefreshClickListener(Profile profile) {
        this.profile = profile;
    }

    public void onClick(View v) {
        profile.highlightActivity(profile.weakLayout);
        profile.activityLevel = 2;
        profile.activity = profile.activityLevel;
    }
}

/*
 * Click listener that, on each tap, highlights the Profile screen's strongLayout and sets both
 * activityLevel and activity to 4, so the two fields stay equal.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileResetClickListener implements View.OnClickListener {

    public final Profile profile;

    public ProfileResetClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.highlightActivity(profile.strongLayout);
        profile.activityLevel = 4;
        profile.activity = profile.activityLevel;
    }
}

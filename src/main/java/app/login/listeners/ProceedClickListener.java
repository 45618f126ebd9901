/*
 * Selects the middle activity option on the Profile screen by highlighting middleLayout and
 * setting both activityLevel and activity to 3.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProceedClickListener implements View.OnClickListener {
    public final Profile profile;

    public ProceedClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.highlightActivity(profile.middleLayout);
        profile.activityLevel = 3;
        profile.activity = profile.activityLevel;
    }
}

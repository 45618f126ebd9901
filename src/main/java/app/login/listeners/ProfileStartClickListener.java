/*
 * Selects the lowest activity option in Profile: it highlights veryWeakLayout and sets both
 * activityLevel and activity to 1, which keeps the two fields equal.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

/** Selects activity level 1 in {@link Profile}. */
public class ProfileStartClickListener implements View.OnClickListener {

    public final Profile profile;

    @Override
    public void onClick(View v) {
        profile.highlightActivity(profile.veryWeakLayout);
        profile.activityLevel = 1;
        profile.activity = profile.activityLevel;
    }

    public ProfileStartClickListener(Profile activity) { this.profile = activity; }
}

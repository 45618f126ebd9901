/*
 * On click, highlights veryStrongLayout through Profile.highlightActivity, sets activityLevel to
 * 5, and copies that same value into the profile's activity field.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileRefreshClickListener2 implements View.OnClickListener {
    public final Profile profile;
    public ProfileRefreshClickListener2(Profile profile) { this.profile = profile; }

    @Override
    public void onClick(View v) {
        profile.highlightActivity(profile.veryStrongLayout);
        profile.activityLevel = 5;
        profile.activity = profile.activityLevel;
    }
}

/*
 * Confirms the activity edit on Profile. When pendingIndex is 0, it passes the current user's
 * weight, age, jensiyat and height, plus activityLevel, to mainActivityRef.updateProfile and
 * reloads the user spinner. Otherwise it only calls applyActivity and sets pendingIndex to 1. In
 * both cases the edit layout is hidden.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileNextListener implements View.OnClickListener {
    public final Profile profile;

    @Override
    public void onClick(View v) {
        if(profile.pendingIndex == 0) {
            profile.mainActivityRef
                    .updateProfile(profile.currentUser.weight, profile.currentUser.age, profile.currentUser.jensiyat,
                            profile.currentUser.height, profile.activityLevel, profile.currentUser,
                            profile.userRepository, profile, "profile", profile.getDateString());
            profile.loadUserSpinner();
        } else {
            profile.applyActivity(profile.activityLevel);
            profile.pendingIndex = 1;
        }
        profile.editActivityLayout.setVisibility(View.GONE);
    }

    public ProfileNextListener(Profile profile) {
        this.profile = profile;
    }
}

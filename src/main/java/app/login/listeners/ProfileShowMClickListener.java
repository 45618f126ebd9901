/*
 * Makes the Profile screen's editBackLayout visible on tap and leaves every other view and all
 * profile data unchanged.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileShowMClickListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileShowMClickListener(Profile profile) {
        this.profile = profile;
    }

    public void onClick(View v) {
        profile.editBackLayout.setVisibility(View.VISIBLE);
    }
}

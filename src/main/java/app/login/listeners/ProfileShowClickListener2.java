/*
 * Shows the Profile screen's editActivityLayout on tap. ProfileHideClickListener2 hides it again,
 * and together the two open and close that panel.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileShowClickListener2 implements View.OnClickListener {
    public final Profile profile;

    public ProfileShowClickListener2(Profile profile) {
        this.profile = profile;
    }

    public void onClick(View v) {
        profile.editActivityLayout.setVisibility(View.VISIBLE);
    }
}

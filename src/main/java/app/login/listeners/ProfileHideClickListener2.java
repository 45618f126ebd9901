/*
 * Hides the Profile screen's editActivityLayout on tap. ProfileShowClickListener2 makes the same
 * layout visible again.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileHideClickListener2 implements View.OnClickListener {
    public final Profile profile;

    public ProfileHideClickListener2(Profile profile) {
        this.profile = profile;
    }

    public void onClick(View v) {
        profile.editActivityLayout.setVisibility(View.GONE);
    }
}

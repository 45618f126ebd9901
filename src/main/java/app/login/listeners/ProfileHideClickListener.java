/*
 * Click listener holding a Profile screen that hides its editBackLayout panel on each tap; GONE
 * also removes the panel's space from the layout.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileHideClickListener implements View.OnClickListener {

    public final Profile profile;

    public ProfileHideClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.editBackLayout.setVisibility(View.GONE);
    }
}

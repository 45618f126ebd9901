/*
 * Click listener holding a Profile screen that hides its editButtLayout2 panel on each tap; GONE
 * also removes the panel's space from the layout.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileHideNoteClickListener implements View.OnClickListener {

    public final Profile profile;

    public ProfileHideNoteClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.editButtLayout2.setVisibility(View.GONE);
    }
}

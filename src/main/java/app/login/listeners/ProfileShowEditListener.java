/*
 * Click listener that makes the Profile screen's editAgeLayout visible, opening the age edit
 * panel.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileShowEditListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileShowEditListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.editAgeLayout.setVisibility(View.VISIBLE);
    }
}

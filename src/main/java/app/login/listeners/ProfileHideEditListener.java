/*
 * Click listener that hides the Profile screen's editGenderLayout by setting it to GONE, which
 * also frees its layout space.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileHideEditListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileHideEditListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.editGenderLayout.setVisibility(View.GONE);
    }
}

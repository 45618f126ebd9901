/*
 * Click listener that hides the Profile screen's editArmLayout2 by setting it to GONE, which also
 * frees its layout space.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileHidePanelListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileHidePanelListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.editArmLayout2.setVisibility(View.GONE);
    }
}

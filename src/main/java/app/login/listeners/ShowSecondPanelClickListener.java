/*
 * Reveals the editArmLayout2 panel of the Profile screen on tap, leaving every other view and
 * field unchanged.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ShowSecondPanelClickListener implements View.OnClickListener {
    public final Profile profile;

    public ShowSecondPanelClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.editArmLayout2.setVisibility(View.VISIBLE);
    }
}

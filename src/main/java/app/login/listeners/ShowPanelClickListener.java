/*
 * Reveals the editLegLayout2 panel of the Profile screen on tap; no other view or state is changed
 * here.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ShowPanelClickListener implements View.OnClickListener {
    public final Profile profile;

    public ShowPanelClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.editLegLayout2.setVisibility(View.VISIBLE);
    }
}

/*
 * Opens the name editor on the Profile screen, swapping the name label for the edit field.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileShowPanelClickListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileShowPanelClickListener(Profile profile) {
        this.profile = profile;
    }

    public void onClick(View v) {
        // While the new-user form has pendingFlag set, taps are ignored so that the blank name
        // field stays as it is.
        if (!profile.pendingFlag) {
            profile.editNameLayout.setVisibility(View.VISIBLE);
            profile.nameView.setVisibility(View.GONE);
            profile.nameEdit.setVisibility(View.VISIBLE);
        }
    }
}

/*
 * Leaves name-editing mode on the Profile screen. It hides the edit panel and the name field and
 * shows the read-only name again, without saving any text.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileResetViewsClickListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileResetViewsClickListener(Profile profile) {
        this.profile = profile;
    }

    public void onClick(View v) {
        profile.editNameLayout.setVisibility(View.GONE);
        profile.nameEdit.setVisibility(View.GONE);
        profile.nameView.setVisibility(View.VISIBLE);
    }
}

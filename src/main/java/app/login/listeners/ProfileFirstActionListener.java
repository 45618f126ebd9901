/*
 * Opens the profile's delete dialog on click by calling Profile.showDeleteDialog with the argument
 * 0; the second-action listener passes 1 instead.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileFirstActionListener implements View.OnClickListener {
    public final Profile profile;
    public ProfileFirstActionListener(Profile profile) { this.profile = profile; }

    @Override
    public void onClick(View v) {
        Profile.showDeleteDialog(profile, 0);
    }
}

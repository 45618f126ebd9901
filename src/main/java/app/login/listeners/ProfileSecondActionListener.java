/*
 * Opens the profile's delete dialog through Profile.showDeleteDialog with the argument 1, where
 * the first-action listener passes 0.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileSecondActionListener implements View.OnClickListener {
    public final Profile profile;
    public ProfileSecondActionListener(Profile profile) { this.profile = profile; }

    @Override
    public void onClick(View v) {
        Profile.showDeleteDialog(profile, 1);
    }
}

/*
 * Closes the Profile screen's dialog on tap and changes no profile data.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileDismissClickListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileDismissClickListener(Profile profile) {
        this.profile = profile;
    }

    public void onClick(View v) {
        profile.dialog.dismiss();
    }
}

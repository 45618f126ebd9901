/*
 * Closes the Profile screen's dialog on tap. Its behaviour matches ProfileDismissClickListener
 * exactly.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileDismissClickListenerTwo implements View.OnClickListener {
    public final Profile profile;

    public ProfileDismissClickListenerTwo(Profile profile) {
        this.profile = profile;
    }

    public void onClick(View v) {
        profile.dialog.dismiss();
    }
}

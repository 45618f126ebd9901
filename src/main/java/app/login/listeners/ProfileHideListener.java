/*
 * Closes the weight editor by hiding editWeightLayout on the shared Profile when clicked; nothing
 * is saved.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileHideListener implements View.OnClickListener {
    public final Profile profile;
    public ProfileHideListener(Profile profile) { this.profile = profile; }
    @Override public void onClick(View v) {
        profile.editWeightLayout.setVisibility(View.GONE);
    }
}

/*
 * Click listener that hides the Profile screen's editLegLayout2 by setting it to GONE, which also
 * frees its layout space.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileHideOptionsListener implements View.OnClickListener {
    public final Profile profile;

    public ProfileHideOptionsListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.editLegLayout2.setVisibility(View.GONE);
    }
}

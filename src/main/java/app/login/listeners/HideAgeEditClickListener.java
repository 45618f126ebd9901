/*
 * Hides profile.editAgeLayout with View.GONE, so it also gives up its layout space; no entered
 * value is read or saved.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class HideAgeEditClickListener implements View.OnClickListener {
    public final Profile profile;

    public HideAgeEditClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.editAgeLayout.setVisibility(View.GONE);
    }
}

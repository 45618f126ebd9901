/*
 * Click listener holding a Profile screen that makes its editGenderLayout panel visible on each
 * tap, whatever its earlier visibility was.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileShowClickListener implements View.OnClickListener {

    public final Profile profile;

    public ProfileShowClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.editGenderLayout.setVisibility(View.VISIBLE);
    }
}

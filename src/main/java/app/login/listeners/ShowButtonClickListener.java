/*
 * Opens the weight editor on the Profile screen by making editWeightLayout visible;
 * ProfileSaveClickListener3 hides it again on both of its branches.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ShowButtonClickListener implements View.OnClickListener {
    public final Profile profile;

    public ShowButtonClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.editWeightLayout.setVisibility(View.VISIBLE);
    }
}

/*
 * Hides profile.editHeightLayout with View.GONE, freeing its layout space; no entered value is
 * read or stored.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class HideHeightEditClickListener implements View.OnClickListener {
    public final Profile profile;

    public HideHeightEditClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(View v) {
        profile.editHeightLayout.setVisibility(View.GONE);
    }
}

/*
 * Reveals the profile's editButtLayout2 on click; nothing here hides it again, so repeated clicks
 * leave the layout visible.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileShowClickListener3 implements View.OnClickListener {
    public final Profile profile;
    public ProfileShowClickListener3(Profile profile) { this.profile = profile; }
    @Override public void onClick(View v) { profile.editButtLayout2.setVisibility(View.VISIBLE); }
}

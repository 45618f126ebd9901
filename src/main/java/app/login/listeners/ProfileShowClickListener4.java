/*
 * Makes Profile's editChestLayout2 visible when clicked; the listener only ever sets VISIBLE and
 * changes no other state.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

/** Shows a hidden layout of {@link Profile}. */
public class ProfileShowClickListener4 implements View.OnClickListener {

    public final Profile profile;

    public ProfileShowClickListener4(Profile activity) { this.profile = activity; }

    @Override
    public void onClick(View view) {
        profile.editChestLayout2.setVisibility(View.VISIBLE);
    }
}

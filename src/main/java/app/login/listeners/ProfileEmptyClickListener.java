/*
 * Click listener that receives the Profile screen but ignores it and does nothing when tapped.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileEmptyClickListener implements View.OnClickListener {

    public ProfileEmptyClickListener(Profile profile) {
    }

    @Override
    public void onClick(View v) {
        // No action.
    }
}

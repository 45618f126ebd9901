/*
 * Click handler with an empty onClick; the Profile given to the constructor is not stored.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileNoopSecondClickListener implements View.OnClickListener {
    public ProfileNoopSecondClickListener(Profile profile) {}

    @Override public void onClick(View v) {
    }
}

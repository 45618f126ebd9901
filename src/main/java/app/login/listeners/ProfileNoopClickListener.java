/*
 * Click listener whose constructor ignores the given Profile and whose onClick does nothing.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileNoopClickListener implements View.OnClickListener {
    public ProfileNoopClickListener(Profile profile) {
    }

    @Override
    public void onClick(View view) {
    }
}

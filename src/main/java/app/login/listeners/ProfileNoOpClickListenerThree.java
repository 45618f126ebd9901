/*
 * Click listener whose onClick has no effect. Its constructor accepts a Profile but does not keep
 * it.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileNoOpClickListenerThree implements View.OnClickListener {
    public ProfileNoOpClickListenerThree(Profile profile) {
    }

    @Override
    public void onClick(View view) {
    }
}

/*
 * Click handler that does nothing; its constructor takes a Profile but keeps no reference to it.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileNoopClickListener2 implements View.OnClickListener {
    public ProfileNoopClickListener2(Profile profile) {}

    @Override public void onClick(View v) {
    }
}

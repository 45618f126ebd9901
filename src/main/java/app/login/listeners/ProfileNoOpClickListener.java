/*
 * Click listener that does nothing on tap. The Profile passed to its constructor is not kept.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class ProfileNoOpClickListener implements View.OnClickListener {
    public ProfileNoOpClickListener(Profile profile) {
    }

    @Override
    public void onClick(View view) {
    }
}

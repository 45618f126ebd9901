package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

/** Click listener for {@link Profile} that takes no action. */
public class ProfileNoOpClickListener2 implements View.OnClickListener {

    /**
     * The activity argument is accepted but not stored.
     */
    public ProfileNoOpClickListener2(Profile activity) { }

    /**
     * Clicks are consumed with no effect.
     */
    @Override
    public void onClick(View v) {
    }
}

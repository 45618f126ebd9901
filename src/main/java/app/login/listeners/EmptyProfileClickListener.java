/*
 * A click handler whose onClick does nothing; the Profile passed to its constructor is ignored and
 * never kept.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Profile;

public class EmptyProfileClickListener implements View.OnClickListener {
    public EmptyProfileClickListener(Profile profile) {
        // nothing
    }

    @Override
    public void onClick(View v) {
        // Intentionally empty.
    }
}

package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Remember;

/**
 * Holds the remember screen but its click handler does not use it.
 */
public class RememberClickListener implements View.OnClickListener {
    public final Remember remember;
    public RememberClickListener(Remember remember) { this.remember = remember; }

    @Override
    public void onClick(View v) {
        // Every click throws, so attaching this listener makes the click crash the app.
        throw new NullPointerException();
    }
}

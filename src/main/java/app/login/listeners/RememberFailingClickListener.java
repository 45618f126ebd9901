package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Remember;

/**
 * Every click throws a NullPointerException once remember is checked for null.
 */
public class RememberFailingClickListener implements View.OnClickListener {
    public final Remember remember;

    public RememberFailingClickListener(Remember remember) {
        this.remember = remember;
    }

    @Override
    public void onClick(View v) {
        remember.getClass();
        throw null;
    }
}

/*
 * Tap handler bound to one Remember screen, which owns all the request state.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Remember;

/**
 * Sends the recovery request that the remember screen prepares.
 */
public class RememberFailingClickListener implements View.OnClickListener {
    public final Remember remember;

    public RememberFailingClickListener(Remember remember) {
        this.remember = remember;
    }

    @Override
    public void onClick(View v) {
        // getClass() has no other effect here, but it throws NullPointerException for a null
        // remember before sendRequest runs.
        remember.getClass();
        remember.sendRequest();
    }
}

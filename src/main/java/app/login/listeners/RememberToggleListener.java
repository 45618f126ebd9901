/*
 * Toggles the phone panel of the Remember screen on each tap.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Remember;

public class RememberToggleListener implements View.OnClickListener {
    public final Remember remember;

    public RememberToggleListener(Remember remember) {
        this.remember = remember;
    }

    @Override
    public void onClick(View v) {
        // Only VISIBLE counts as open. INVISIBLE and GONE both lead to showOnly, which receives
        // the screen and phoneLayout.
        if (remember.phoneLayout.getVisibility() == View.VISIBLE) {
            remember.phoneLayout.setVisibility(View.GONE);
        } else {
            Remember.showOnly(remember, remember.phoneLayout);
        }
    }
}

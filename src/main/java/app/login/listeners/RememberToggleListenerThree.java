/*
 * Toggles the support panel of the Remember screen on each tap.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Remember;

public class RememberToggleListenerThree implements View.OnClickListener {
    public final Remember remember;

    public RememberToggleListenerThree(Remember remember) {
        this.remember = remember;
    }

    @Override
    public void onClick(View v) {
        // Only VISIBLE counts as open. INVISIBLE and GONE both lead to showOnly, which receives
        // the screen and supportLayout.
        if (remember.supportLayout.getVisibility() == View.VISIBLE) {
            remember.supportLayout.setVisibility(View.GONE);
        } else {
            Remember.showOnly(remember, remember.supportLayout);
        }
    }
}

/*
 * Toggles the email panel of the Remember screen on each tap.
 */
package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.Remember;

public class RememberToggleListenerTwo implements View.OnClickListener {
    public final Remember remember;

    public RememberToggleListenerTwo(Remember remember) {
        this.remember = remember;
    }

    @Override
    public void onClick(View v) {
        // Only VISIBLE counts as open. INVISIBLE and GONE both lead to showOnly, which receives
        // the screen and emailLayout.
        if (remember.emailLayout.getVisibility() == View.VISIBLE) {
            remember.emailLayout.setVisibility(View.GONE);
        } else {
            Remember.showOnly(remember, remember.emailLayout);
        }
    }
}

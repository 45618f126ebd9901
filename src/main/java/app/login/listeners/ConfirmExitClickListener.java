package app.login.listeners;

import android.view.View;

import com.example.jazireh.login.OfflineEnter;

/**
 * "Confirm and exit" on the offline screen: closes the app's screens, since it cannot be used
 * further offline.
 */
public class ConfirmExitClickListener implements View.OnClickListener {
    public final OfflineEnter enter;

    public ConfirmExitClickListener(OfflineEnter enter) {
        this.enter = enter;
    }

    @Override
    public void onClick(View v) {
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity.
        enter.finishAffinity();
    }
}

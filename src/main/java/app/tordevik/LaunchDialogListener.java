/*
 * Opens a new DateDialog on each click, passing the activity and its firstListener, so the
 * dialog's result goes to that listener.
 */
package app.tordevik;

import android.view.View;

import app.dialog.DateDialog;

import com.example.jazireh.Tordevik.TordevikActivity;

public class LaunchDialogListener implements View.OnClickListener {
    final TordevikActivity activity;

    public LaunchDialogListener(final TordevikActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        new DateDialog(activity, activity.firstListener).show();
    }
}

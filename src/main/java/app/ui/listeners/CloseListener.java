/*
 * Closes the update popup, then reports the "close" choice to the activity's handleUpdate with an
 * empty second argument; RemindLaterListener makes the same call.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class CloseListener  implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public CloseListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.updatePopup.dismiss();
        activity.handleUpdate("close", "");
    }
}

/*
 * Passes the click straight to the activity's reloader, which does all of the reload work itself.
 */
package app.ui.listeners;

import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class ReloadListener implements View.OnClickListener {
    public final MainActivity activity;

    public ReloadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.reloader.reload();
    }
}

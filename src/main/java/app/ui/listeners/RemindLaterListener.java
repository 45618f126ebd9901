/*
 * Postpones the update prompt: it writes a "rememberTime" timestamp into the "update" preferences,
 * then closes through handleUpdate("close", ""), the same call CloseListener makes.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.Main.MainActivity;

public class RemindLaterListener implements android.view.View.OnClickListener {
    public final MainActivity activity;

    public RemindLaterListener(MainActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.prefs = activity.getSharedPreferences("update", Context.MODE_PRIVATE);
        SharedPreferences.Editor edi = activity.prefs.edit();
        // remind again in seven days
        edi.putLong("rememberTime", System.currentTimeMillis() + 604800000L);
        // apply updates the in-memory preferences at once but writes to disk in the background, so
        // the value may reach disk after handleUpdate runs.
        edi.apply();
        activity.handleUpdate("close", "");
    }
}

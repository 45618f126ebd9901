/*
 * Writes lock as false into the private buyInfo preferences, keeping the prefs object on the
 * OfflineEnter activity, then starts MainActivity.
 */
package app.login.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.login.OfflineEnter;

public class OfflineEnterClickListener implements View.OnClickListener {
    public final OfflineEnter enter;

    public OfflineEnterClickListener(OfflineEnter enter) {
        this.enter = enter;
    }

    @Override
    public void onClick(View v) {
        enter.prefs = enter.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);

        SharedPreferences.Editor ED = enter.prefs.edit();
        ED.putBoolean("lock", false);
        // apply queues the disk write asynchronously, so MainActivity may start before it lands,
        // though reads through SharedPreferences already see the new value.
        ED.apply();
        Intent intent = new Intent(enter, MainActivity.class);
        enter.startActivity(intent);
    }
}

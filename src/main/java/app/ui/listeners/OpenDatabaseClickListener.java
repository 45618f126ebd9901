package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.DrugsDb1.Drugsdb1;
import com.example.jazireh.Madaran.Dalnevex_SafeAsli;
import com.example.jazireh.Main.MainActivity;

/**
 * In pregnancy mode, opens Dalnevex_SafeAsli for subscribers and shows the subscription prompt to
 * everyone else. Outside pregnancy mode, Drugsdb1 opens for every user.
 */
public class OpenDatabaseClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenDatabaseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        if (activity.pregnancyMode) {
            if (activity.hasSubscription) {
                intent = new Intent(activity, Dalnevex_SafeAsli.class);
            } else {
                activity.subscriptionPrompt.show();
                return;
            }
        } else {
            intent = new Intent(activity, Drugsdb1.class);
        }
        activity.startActivity(intent);
    }
}

/*
 * Starts the Cook1 activity from the main screen with a plain explicit intent that carries no
 * extras or flags.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.cooking.Cook1;

public class CookingLauncherListener implements View.OnClickListener {
    public final MainActivity activity;

    public CookingLauncherListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(activity, Cook1.class);
        activity.startActivity(i);
    }
}

/*
 * Starts the Mavad_madani activity from the main screen on click, using a plain explicit intent
 * without extras or flags.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.Main.Mavad_madani;

public class MaterialsLauncherListener implements View.OnClickListener {
    public final MainActivity activity;

    public MaterialsLauncherListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Mavad_madani.class);
        activity.startActivity(intent);
    }
}

/*
 * Starts the Shakhes screen in a new task with the extra "lnNumber" set to 2 whenever the view is
 * clicked; the twin listener differs only by passing 1.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.Main.Shakhes;

public class OpenShakhesLnTwoListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenShakhesLnTwoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, Shakhes.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("lnNumber", 2);
        activity.startActivity(intent);
    }
}

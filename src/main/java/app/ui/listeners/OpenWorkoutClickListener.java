/*
 * Click handler that starts the Workout activity from the main activity on each tap, passing no
 * extras.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.WorkOut.Workout;

public class OpenWorkoutClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public OpenWorkoutClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent1 = new Intent(activity, Workout.class);
        activity.startActivity(intent1);
    }
}

/*
 * Starts the Page1_chooseCoach activity from the main screen with an explicit intent that carries
 * no extras or flags.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Coach.Page1_chooseCoach;
import com.example.jazireh.Main.MainActivity;

public class CoachSelectListener implements View.OnClickListener {
    public final MainActivity activity;

    public CoachSelectListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity,Page1_chooseCoach.class));
    }
}

/*
 * Handles day 16 of the women's period screen. Levels 16 and 17 show a rest-day layout instead of
 * starting exercises, and any other level opens the day-exercise screen.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class WomenPeriodDay16Listener implements View.OnClickListener {
    public final Page3_WorkoutWomenPeriod activity;
    public WomenPeriodDay16Listener(Page3_WorkoutWomenPeriod activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        if (activity.level == 16 || activity.level == 17) {
            activity.restDayLayout.setVisibility(View.VISIBLE);
            // isActive is set at the same moment the rest-day layout becomes visible.
            activity.isActive = true;
        } else {
            Intent intent = new Intent(activity, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Type is sent as "man" with the level under "lvl", the same keys the man branches of
            // the period listeners use.
            intent.putExtra("Type", "man");
            intent.putExtra("lvl", "" + activity.level);
            intent.putExtra("Day", "16");
            activity.startActivity(intent);
        }
    }
}

/*
 * Handles the day 20 entry on Page3_WorkoutWomenPeriod. It either reveals the activity's rest-day
 * layout or opens that day's exercises in Page4_Day_Exercises.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class WomenPeriodCheckClickListener implements View.OnClickListener {
    public final Page3_WorkoutWomenPeriod activity;

    public WomenPeriodCheckClickListener(Page3_WorkoutWomenPeriod activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // levels 15 to 17 show the rest-day view instead of opening day 20
        if (activity.level == 16 || activity.level == 17 || activity.level == 15) {
            activity.restDayLayout.setVisibility(View.VISIBLE);
            // isActive is set at the same moment the rest-day layout becomes visible, so the two
            // stay in step.
            activity.isActive = true;
        } else {
            Intent intent = new Intent(activity, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The intent carries Type "man" with the activity's level under "lvl"; for example,
            // level 12 is sent as "12".
            intent.putExtra("Type", "man");
            intent.putExtra("lvl", "" + activity.level);
            intent.putExtra("Day", "20");
            activity.startActivity(intent);
        }
    }
}

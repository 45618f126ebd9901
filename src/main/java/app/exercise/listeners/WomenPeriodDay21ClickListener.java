/*
 * Opens Page4_Day_Exercises for day "21" from Page3_WorkoutWomenPeriod for every level, with no
 * rest-day check.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class WomenPeriodDay21ClickListener implements View.OnClickListener {
    public final Page3_WorkoutWomenPeriod activity;

    public WomenPeriodDay21ClickListener(Page3_WorkoutWomenPeriod activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Page4_Day_Exercises.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Type is "man" and the level goes under "lvl" as a string, so level 15 is sent as "15".
        intent.putExtra("Type", "man");
        intent.putExtra("lvl", "" + activity.level);
        intent.putExtra("Day", "21");
        activity.startActivity(intent);
    }
}

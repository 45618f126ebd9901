/*
 * Opens the day-exercise screen for day 7 with the activity's level and no rest-day check.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class WomenPeriodDay7Listener implements View.OnClickListener {
    public final Page3_WorkoutWomenPeriod activity;
    public WomenPeriodDay7Listener(Page3_WorkoutWomenPeriod activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Page4_Day_Exercises.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Sends Type "man" and the "lvl" key. For example, level 16 is sent as "16".
        intent.putExtra("Type", "man");
        intent.putExtra("lvl", "" + activity.level);
        intent.putExtra("Day", "7");
        activity.startActivity(intent);
    }
}

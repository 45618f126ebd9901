/*
 * Starts the exercise screen for the current day, branching on the activity's type string. Men
 * pass their level and the first workout's id as the day id. Women pass the level parsed from this
 * activity's own launch intent. All extras are sent as strings, and a type other than "man" or
 * "woman" does nothing.
 */
package app.exercise.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page4_Day_Exercises;
import com.example.jazireh.Exercises.Page5_DoExercise;

public class DayExerciseStartListener implements View.OnClickListener {
    public final Page4_Day_Exercises activity;
    public DayExerciseStartListener(Page4_Day_Exercises activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        if (activity.type.equals("man")) {
            activity.levelPrefs = activity.getSharedPreferences("lvl", Context.MODE_PRIVATE);
            activity.savedNumber = activity.levelPrefs.getInt("lvl", 0);
            Intent intent = new Intent(activity, Page5_DoExercise.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "" + activity.type);
            intent.putExtra("lvl_man", "" + activity.manLevel);
            // Takes the first entry of workouts, so the list must be non-empty here or get(0)
            // throws.
            intent.putExtra("dayid", "" + activity.workouts.get(0).id);
            activity.startActivity(intent);
        } else if (activity.type.equals("woman")) {
            // parseInt throws if the lvl_zan extra is missing or not numeric. A level of 30 from
            // WomanLevel30Listener parses to 30 and sends no day id.
            activity.womanLevel = Integer.parseInt(activity.getIntent().getStringExtra("lvl_zan"));
            Intent intent = new Intent(activity, Page5_DoExercise.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("lvl_zan", "" + activity.womanLevel);
            intent.putExtra("Type", "woman");
            // Only level 5 passes a day id along
            if (activity.womanLevel == 5) {
                intent.putExtra("dayid", "" + activity.dayExtra);
            }
            activity.startActivity(intent);
        }
    }
}

/*
 * Opens Page4_Day_Exercises for day 26 from Page3_WorkoutWomenPeriod on click. It always sends
 * Type "man" and the page's level as text under "lvl", with no branching on type.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class Day26Click implements View.OnClickListener {
    public final Page3_WorkoutWomenPeriod activity;

    public Day26Click(Page3_WorkoutWomenPeriod activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Page4_Day_Exercises.class);
        String typeTag = "Type";
        String typeValue = "man";
        String lvlTag = "lvl";
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(typeTag, typeValue);
        // The level is read when the click happens, not when the listener is built, so later
        // changes to activity.level are picked up.
        intent.putExtra(lvlTag, String.valueOf(activity.level));
        intent.putExtra("Day", "26");
        activity.startActivity(intent);
    }
}

/*
 * Opens Page4_Day_Exercises for day 27 from Page3_WorkoutWomenPeriod on click. It sends Type "man"
 * and the page's current level under "lvl", whatever the page's type.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class Day27Click implements View.OnClickListener {
    public final Page3_WorkoutWomenPeriod activity;

    public Day27Click(Page3_WorkoutWomenPeriod activity) {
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
        // activity.level is turned into decimal text, for example 16 becomes "16", and is read
        // fresh on each click.
        intent.putExtra(lvlTag, String.valueOf(activity.level));
        intent.putExtra("Day", "27");
        activity.startActivity(intent);
    }
}

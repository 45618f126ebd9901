/*
 * Handles a day tap on Page3_WorkoutWomenPeriod. At level 15 it shows restDayLayout and sets
 * isActive instead of navigating. At any other level it opens Page4_Day_Exercises for day 25, with
 * Type "man" and the level under "lvl".
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class WomenPeriodDayClick implements View.OnClickListener {
    public final Page3_WorkoutWomenPeriod activity;

    public WomenPeriodDayClick(Page3_WorkoutWomenPeriod activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.level == 15) {
            activity.restDayLayout.setVisibility(View.VISIBLE);
            // Setting isActive lets WomenPeriodToggleClick hide this layout on its next click
            // instead of opening a day.
            activity.isActive = true;
            return;
        }
        Intent intent = new Intent(activity, Page4_Day_Exercises.class);
        String typeTag = "Type";
        String typeValue = "man";
        String lvlTag = "lvl";
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(typeTag, typeValue);
        // The level is sent as text, for example 17 becomes "17".
        intent.putExtra(lvlTag, String.valueOf(activity.level));
        intent.putExtra("Day", "25");
        activity.startActivity(intent);
    }
}

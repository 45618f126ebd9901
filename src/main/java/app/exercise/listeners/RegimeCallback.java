/*
 * When the activity's locked flag is true, opens day 4 of the man's level-12 program on the
 * day-exercise screen. Otherwise it shows the activity's appHelper.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class RegimeCallback implements View.OnClickListener {
    public final Page2_TypeExercises activity;

    public RegimeCallback(Page2_TypeExercises activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.locked) {
            Intent intent = new Intent(activity, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            // The level and day are fixed strings, not read from the activity's state, so this
            // button always opens the same day.
            intent.putExtra("lvl", "12");
            intent.putExtra("Day", "4");
            activity.startActivity(intent);
        } else {
            activity.appHelper.show();
        }
    }
}

/*
 * Opens the day-exercise screen for women at level 30, with no lock check and no Day extra.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_woman;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class WomanLevel30Listener implements View.OnClickListener {
    public final Page2_woman activity;

    public WomanLevel30Listener(Page2_woman activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, Page4_Day_Exercises.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Type", "woman");
        // The level is the fixed string "30". DayExerciseStartListener later parses lvl_zan from
        // that screen's launch intent.
        intent.putExtra("lvl_zan", "30");
        activity.startActivity(intent);
    }
}

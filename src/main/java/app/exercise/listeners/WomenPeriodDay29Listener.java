/*
 * Opens Page4_Day_Exercises for day 29 at period.level on every click, with no rest-day check and
 * no branch on level. The extras use the "Type", "lvl" and "Day" keys.
 */
package app.exercise.listeners;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class WomenPeriodDay29Listener implements View.OnClickListener {
    public final Page3_WorkoutWomenPeriod period;

    public WomenPeriodDay29Listener(Page3_WorkoutWomenPeriod period) {
        this.period = period;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(period, Page4_Day_Exercises.class);
        intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Type", "man");
        // The int level becomes a string; for example, level 20 sends "20".
        intent.putExtra("lvl", period.level + "");
        intent.putExtra("Day", "29");
        period.startActivity(intent);
    }
}

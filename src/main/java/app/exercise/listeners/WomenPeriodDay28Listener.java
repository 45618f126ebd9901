/*
 * Handles day 28 on Page3_WorkoutWomenPeriod. For levels 16 and 17 it reveals the rest-day layout
 * and marks the page active instead of navigating; for any other level it opens
 * Page4_Day_Exercises at that level and day 28.
 */
package app.exercise.listeners;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class WomenPeriodDay28Listener implements View.OnClickListener {
    public final Page3_WorkoutWomenPeriod period;

    public WomenPeriodDay28Listener(Page3_WorkoutWomenPeriod period) {
        this.period = period;
    }

    @Override
    public void onClick(View v) {
        // For example, level 16 shows restDayLayout, while level 12 starts the day screen with lvl
        // "12" and Day "28".
        if (period.level == 16 || period.level == 17) {
            period.restDayLayout.setVisibility(View.VISIBLE);
            // isActive is set together with the layout being shown, and no activity starts on this
            // path.
            period.isActive = true;
        } else {
            Intent intent = new Intent(period, Page4_Day_Exercises.class);
            intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            intent.putExtra("lvl", period.level + "");
            intent.putExtra("Day", "28");
            period.startActivity(intent);
        }
    }
}

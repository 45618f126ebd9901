/*
 * Opens day 24 of the man plan at the page's current level, except at levels 16 and 17, where it
 * shows the rest-day layout and sets isActive instead of launching anything.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class PeriodDay24ClickListener2 implements View.OnClickListener {
    public final Page3_WorkoutWomenPeriod page;

    public PeriodDay24ClickListener2(Page3_WorkoutWomenPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Example: level 5 starts Page4_Day_Exercises with "lvl" "5", while level 16 starts
        // nothing. level.toString() needs a non-null level object.
        if (page.level != 16 && page.level != 17) {
            Intent intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            intent.putExtra("lvl", page.level.toString());
            intent.putExtra("Day", "24");

            page.startActivity(intent);
        } else {
            page.restDayLayout.setVisibility(View.VISIBLE);
            page.isActive = true;
        }
    }
}

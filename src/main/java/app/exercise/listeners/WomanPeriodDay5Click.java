package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

/**
 * Click listener for Day 5 in Page3_WorkoutWomenPeriod.
 */
public class WomanPeriodDay5Click implements View.OnClickListener {

    public final Page3_WorkoutWomenPeriod page;

    public WomanPeriodDay5Click(Page3_WorkoutWomenPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Level 15 shows the rest day layout instead of a workout.
        if (page.level == 15) {
            page.restDayLayout.setVisibility(View.VISIBLE);
            // Records that the rest layout is now showing.
            page.isActive = true;
        } else {
            // For normal workout levels, start the workout activity.
            Intent intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            // For example, level 16 sends lvl "16" and Day "5".
            intent.putExtra("lvl", String.valueOf(page.level));
            intent.putExtra("Day", "5");
            page.startActivity(intent);
        }
    }
}

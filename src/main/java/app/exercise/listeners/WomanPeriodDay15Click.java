package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

/**
 * Click listener for Day 15 in Page3_WorkoutWomenPeriod.
 */
public class WomanPeriodDay15Click implements View.OnClickListener {

    public final Page3_WorkoutWomenPeriod page;

    public WomanPeriodDay15Click(Page3_WorkoutWomenPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Level 15 shows the rest day layout instead of a workout (its cup days are 5, 10, 15...).
        if (page.level != 15) {
            // For normal workout levels, start the workout activity.
            Intent intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            intent.putExtra("lvl", String.valueOf(page.level));
            intent.putExtra("Day", "15");
            page.startActivity(intent);
        } else {
            page.restDayLayout.setVisibility(View.VISIBLE);
            // Records that the rest layout is now showing.
            page.isActive = true;
        }
    }
}

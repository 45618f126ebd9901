/*
 * Handles the day-13 tile on Page3_WorkoutWomenPeriod. It opens Page4_Day_Exercises for day 13 at
 * the page's current level, with no rest-day check.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

/**
 * Click listener for Day 13 in Page3_WorkoutWomenPeriod.
 */
public class WomanPeriodDay13Click implements View.OnClickListener {

    public final Page3_WorkoutWomenPeriod page;

    public WomanPeriodDay13Click(Page3_WorkoutWomenPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(page, Page4_Day_Exercises.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Type", "man");
        // Every level starts a workout here, including 16 and 17, because there is no rest-day
        // branch.
        intent.putExtra("lvl", String.valueOf(page.level));
        intent.putExtra("Day", "13");
        page.startActivity(intent);
    }
}

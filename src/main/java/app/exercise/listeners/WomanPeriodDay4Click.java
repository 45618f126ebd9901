/*
 * Handles the day-4 tile on Page3_WorkoutWomenPeriod. For levels 16 and 17 it opens no new screen:
 * it makes the page's restDayLayout visible and sets page.isActive. Any other level opens
 * Page4_Day_Exercises for day 4.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

/**
 * Click listener for Day 4 in Page3_WorkoutWomenPeriod.
 */
public class WomanPeriodDay4Click implements View.OnClickListener {

    public final Page3_WorkoutWomenPeriod page;

    public WomanPeriodDay4Click(Page3_WorkoutWomenPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // For these levels, no workout is started. Just show the Rest Day info layout.
        if (page.level == 16 || page.level == 17) {
            page.restDayLayout.setVisibility(View.VISIBLE);
            // Set together with the visible layout, so the page's own code can tell that the
            // rest-day view is showing.
            page.isActive = true;
        } else {
            Intent intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            // The int level goes out as text. For example, level 15 sends lvl "15" with Day "4".
            intent.putExtra("lvl", String.valueOf(page.level));
            intent.putExtra("Day", "4");
            page.startActivity(intent);
        }
    }
}

/*
 * Handles the day-16 tile on Page3_WorkOutPeriod. It picks the extras from page.type: "man" sends
 * the man level under "lvl", and "woman" sends the woman level under "lvl_zan", both with Day
 * "16". Any other type does nothing, and a null type throws on equals.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkOutPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

/**
 * Click listener for Day 16 in Page3_WorkOutPeriod.
 */
public class WorkoutDay16Click implements View.OnClickListener {

    public final Page3_WorkOutPeriod page;

    public WorkoutDay16Click(Page3_WorkOutPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        if (page.type.equals("man")) {
            Intent intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            // Concatenating with "" turns the level into text. For example, level 3 gives "3".
            intent.putExtra("lvl", "" + page.manLevel);
            intent.putExtra("Day", "16");
            page.startActivity(intent);
        } else if (page.type.equals("woman")) {
            Intent intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "woman");
            // Women's plans use the lvl_zan key, not lvl, so the next screen reads the level from
            // a different extra for each type.
            intent.putExtra("lvl_zan", "" + page.womanLevel);
            intent.putExtra("Day", "16");
            page.startActivity(intent);
        }
    }
}

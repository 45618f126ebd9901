/*
 * Opens the day exercise page for day 23 with type "man" and the page's current level, turned into
 * a string by appending it to an empty one.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class ManDay23ClickListener implements View.OnClickListener {

    public final Page3_WorkoutWomenPeriod page;

    public ManDay23ClickListener(Page3_WorkoutWomenPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        String value = "";

        intent = new Intent(page, Page4_Day_Exercises.class);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Type", "man");
        // The level is read at click time, so the value sent is whatever the page holds then; a
        // level of 5 goes out as "5".
        value = value + page.level;
        intent.putExtra("lvl", value);

        intent.putExtra("Day", "23");

        page.startActivity(intent);
    }
}

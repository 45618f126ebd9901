/*
 * Opens the exercise screen for day 1 of the women-period page. It sends type "man", the page's
 * level converted to a string (level 15 gives "15"), and day "1", whatever the level is.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class WomenPeriodDay1Click implements View.OnClickListener {
    public final Page3_WorkoutWomenPeriod page;

    public WomenPeriodDay1Click(Page3_WorkoutWomenPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent;

        intent = new Intent(page, Page4_Day_Exercises.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Type", "man");
        intent.putExtra("lvl", "" + page.level);
        intent.putExtra("Day", "1");
        page.startActivity(intent);
    }
}

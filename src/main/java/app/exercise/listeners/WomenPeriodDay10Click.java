/*
 * Handles day 10 on the women-period page. At level 15, no screen opens; instead the page's
 * restDayLayout becomes visible and isActive is set to true. At any other level, the exercise
 * screen opens with type "man", the level as a string (for example 14 gives "14"), and day "10".
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class WomenPeriodDay10Click implements View.OnClickListener {
    public final Page3_WorkoutWomenPeriod page;

    public WomenPeriodDay10Click(Page3_WorkoutWomenPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (page.level == 15) {
            page.restDayLayout.setVisibility(View.VISIBLE);
            page.isActive = true;
        } else {
            intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            intent.putExtra("lvl", "" + page.level);
            intent.putExtra("Day", "10");
            page.startActivity(intent);
        }
    }
}

/*
 * Opens the day-12 exercise screen from the workout-period page. The extras depend on page.type:
 * "man" sends manLevel under "lvl", "woman" sends the fixed value "5" under "lvl_zan", and any
 * other type starts nothing.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkOutPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class PeriodDay12Click implements View.OnClickListener {
    public final Page3_WorkOutPeriod page;

    public PeriodDay12Click(Page3_WorkOutPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (page.type.equals("man")) {
            intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            // Concatenating with "" stores the level as a String extra, so the receiving screen
            // has to read it as a string.
            intent.putExtra("lvl", "" + page.manLevel);
        } else if (page.type.equals("woman")) {
            intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "woman");
            intent.putExtra("lvl_zan", "5");
        } else return;
        intent.putExtra("Day", "12");
        page.startActivity(intent);
    }
}

/*
 * Opens the day-5 exercise screen from the workout-period page. For type "man" the level extra is
 * manLevel under "lvl", for "woman" it is always "5" under "lvl_zan", and other types do nothing.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkOutPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class PeriodDay5Click implements View.OnClickListener {
    public final Page3_WorkOutPeriod page;

    public PeriodDay5Click(Page3_WorkOutPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        if (page.type.equals("man")) {
            intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            intent.putExtra("lvl", "" + page.manLevel);
        } else if (page.type.equals("woman")) {
            intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "woman");
            intent.putExtra("lvl_zan", "5");
        } else return;
        // The day is added once after the branch, so it applies to both types.
        intent.putExtra("Day", "5");
        page.startActivity(intent);
    }
}

/*
 * Opens Page4_Day_Exercises for day 2 of the current plan. The keys depend on period.type: "man"
 * sends "lvl" from manLevel, "woman" sends a fixed "lvl_zan", and any other value starts nothing.
 */
package app.exercise.listeners;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkOutPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class PeriodDay2Listener implements View.OnClickListener {

    public final Page3_WorkOutPeriod period;

    public PeriodDay2Listener(Page3_WorkOutPeriod period) {
        this.period = period;
    }

    @Override
    public void onClick(View v) {
        // A null type would throw here, so the page must set it before clicks arrive.
        if (period.type.equals("man")) {
            Intent intent = new Intent(period, Page4_Day_Exercises.class);
            intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            // For example, manLevel 12 goes out as "12" beside Day "2".
            intent.putExtra("lvl", period.manLevel + "");
            intent.putExtra("Day", "2");
            period.startActivity(intent);
        } else if (period.type.equals("woman")) {
            Intent intent = new Intent(period, Page4_Day_Exercises.class);
            intent.setFlags(FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "woman");
            // The woman level never varies on this path: it is always "5".
            intent.putExtra("lvl_zan", "5");
            intent.putExtra("Day", "2");
            period.startActivity(intent);
        }
    }
}

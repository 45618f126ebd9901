/*
 * Opens day 28 of the current plan, choosing the extras from page.type: "man" sends manLevel under
 * "lvl", and "woman" sends womanLevel under "lvl_zan". Any other type returns before an Intent is
 * built, so the click does nothing. Both branches add "Day" "28" and set FLAG_ACTIVITY_NEW_TASK.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkOutPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class PeriodDay28ClickListener implements View.OnClickListener {
    public final Page3_WorkOutPeriod page;

    public PeriodDay28ClickListener(Page3_WorkOutPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        String extraKey;
        String extraValue;

        if (page.type.equals("man")) {
            intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            extraKey = "lvl";
            extraValue = "" + page.manLevel;
        } else if (page.type.equals("woman")) {
            intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "woman");
            extraKey = "lvl_zan";
            // Example: type "woman" with womanLevel 3 gives extras Type "woman", lvl_zan "3", Day
            // "28".
            extraValue = "" + page.womanLevel;
        } else {
            return;
        }

        // The key and value are added only after the type check passes, so both are always set
        // here.
        intent.putExtra(extraKey, extraValue);
        intent.putExtra("Day", "28");

        page.startActivity(intent);
    }
}

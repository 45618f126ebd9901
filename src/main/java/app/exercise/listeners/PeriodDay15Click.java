/*
 * Opens the day-15 exercise screen from the workout-period page. The branch only chooses the type
 * value and the level key ("lvl" or "lvl_zan"). The shared steps after it then write the type, the
 * matching level field from the page, and day "15".
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkOutPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class PeriodDay15Click implements View.OnClickListener {
    public final Page3_WorkOutPeriod page;

    public PeriodDay15Click(Page3_WorkOutPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        String typeValue, levelKey;
        if (page.type.equals("man")) {
            intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            typeValue = "man";
            levelKey = "lvl";
        } else if (page.type.equals("woman")) {
            intent = new Intent(page, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            typeValue = "woman";
            levelKey = "lvl_zan";
        } else return;

        intent.putExtra("Type", typeValue);
        // page.type is tested again here, and after the branch above it can only be "man" or
        // "woman". For example, "woman" with a womanLevel of 2 puts "2" under "lvl_zan".
        intent.putExtra(levelKey, "" + (page.type.equals("man") ? page.manLevel : page.womanLevel));
        intent.putExtra("Day", "15");
        page.startActivity(intent);
    }
}

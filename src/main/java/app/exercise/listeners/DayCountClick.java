/*
 * Opens Page4_Day_Exercises at the next day to do, derived from how many records the page holds as
 * completed. For "man" the day is completedManRecords' count plus one, held at 28 once 28 are
 * done, and manLevel goes under "lvl". For "woman" the day is completedWomanRecords' count plus
 * one, with a fixed "lvl_zan" of "5". Any other type opens nothing.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkOutPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class DayCountClick implements View.OnClickListener {
    public final Page3_WorkOutPeriod page;

    public DayCountClick(Page3_WorkOutPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        StringBuilder dayBuilder;
        if (page.type.equals("man")) {
            // This is the cap at 28. With 28 records the day stays "28" rather than becoming "29",
            // while with 5 records the else branch sends "6".
            if (page.completedManRecords.size() == 28) {
                intent = new Intent(page, Page4_Day_Exercises.class);
                String typeTag = "Type";
                String typeValue = "man";
                String levelTag = "lvl";
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(typeTag, typeValue);
                intent.putExtra(levelTag, String.valueOf(page.manLevel));
                dayBuilder = new StringBuilder();
                // The builder only turns the count into its decimal text, so 28 becomes "28".
                dayBuilder.append(page.completedManRecords.size()).append("");
                intent.putExtra("Day", dayBuilder.toString());
            } else {
                intent = new Intent(page, Page4_Day_Exercises.class);
                String typeTag = "Type";
                String typeValue = "man";
                String levelTag = "lvl";
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(typeTag, typeValue);
                intent.putExtra(levelTag, String.valueOf(page.manLevel));
                dayBuilder = new StringBuilder();
                dayBuilder.append(page.completedManRecords.size() + 1).append("");
                intent.putExtra("Day", dayBuilder.toString());
            }
        } else if (page.type.equals("woman")) {
            intent = new Intent(page, Page4_Day_Exercises.class);
            String typeTag = "Type";
            String typeValue = "woman";
            String lvlZanTag = "lvl_zan";
            String lvlZanValue = "5";
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(typeTag, typeValue);
            intent.putExtra(lvlZanTag, lvlZanValue);
            dayBuilder = new StringBuilder();
            // This branch has no upper cap, so the day always follows the count. For example 3
            // records give "4".
            dayBuilder.append(page.completedWomanRecords.size() + 1).append("");
            intent.putExtra("Day", dayBuilder.toString());
        } else {
            return;
        }
        page.startActivity(intent);
    }
}

/*
 * Opens Page4_Day_Exercises for day 7 from Page3_WorkOutPeriod. A "man" type passes manLevel under
 * "lvl". A "woman" type passes a fixed "5" under "lvl_zan". Both add Day "7".
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkOutPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class Day7Click implements View.OnClickListener {
    public final Page3_WorkOutPeriod activity;

    public Day7Click(Page3_WorkOutPeriod activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // The type must be exactly "man" or "woman". Anything else leaves without starting an
        // activity, and a null type throws.
        if (activity.type.equals("man")) {
            intent = new Intent(activity, Page4_Day_Exercises.class);
            String typeTag = "Type";
            String typeValue = "man";
            String lvlTag = "lvl";
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(typeTag, typeValue);
            // manLevel is converted with String.valueOf, so 4 is sent as "4".
            intent.putExtra(lvlTag, String.valueOf(activity.manLevel));
        } else if (activity.type.equals("woman")) {
            intent = new Intent(activity, Page4_Day_Exercises.class);
            String typeTag = "Type";
            String typeValue = "woman";
            String lvlZanTag = "lvl_zan";
            String lvlZanValue = "5";
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(typeTag, typeValue);
            intent.putExtra(lvlZanTag, lvlZanValue);
        } else {
            return;
        }
        intent.putExtra("Day", "7");
        activity.startActivity(intent);
    }
}

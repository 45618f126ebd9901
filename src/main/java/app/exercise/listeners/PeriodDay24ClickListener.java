/*
 * Opens Page4_Day_Exercises for day "24" from Page3_WorkOutPeriod, passing the user type and that
 * type's level as string extras.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkOutPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class PeriodDay24ClickListener implements View.OnClickListener {
    public final Page3_WorkOutPeriod activity;

    public PeriodDay24ClickListener(Page3_WorkOutPeriod activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // A man's level goes under "lvl" and a woman's under "lvl_zan"; for example, womanLevel 3
        // is sent as "3". Any other type returns without opening a screen.
        if (activity.type.equals("man")) {
            intent = new Intent(activity, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            intent.putExtra("lvl", "" + activity.manLevel);
        } else if (activity.type.equals("woman")) {
            intent = new Intent(activity, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "woman");
            intent.putExtra("lvl_zan", "" + activity.womanLevel);
        } else {
            return;
        }
        // Day is added only after a branch has built the intent, so it applies to both types.
        intent.putExtra("Day", "24");
        activity.startActivity(intent);
    }
}

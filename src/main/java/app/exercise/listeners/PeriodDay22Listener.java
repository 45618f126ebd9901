/*
 * Opens the day-exercise screen for day 22 of the current period, passing the user's level under a
 * key that depends on the type.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkOutPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class PeriodDay22Listener implements View.OnClickListener {
    public final Page3_WorkOutPeriod activity;
    public PeriodDay22Listener(Page3_WorkOutPeriod activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        if (activity.type.equals("man")){
            Intent intent = new Intent(activity, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type","man");
            // Men get their level under "lvl". For example, manLevel 3 is sent as the string "3".
            intent.putExtra("lvl",""+activity.manLevel);
            intent.putExtra("Day","22");
            activity.startActivity(intent);
        }else if (activity.type.equals("woman")){
            Intent intent = new Intent(activity, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type","woman");
            // Women use the "lvl_zan" key instead. A type that is neither "man" nor "woman" starts
            // nothing.
            intent.putExtra("lvl_zan",""+activity.womanLevel);
            intent.putExtra("Day","22");
            activity.startActivity(intent);
        }

    }
}

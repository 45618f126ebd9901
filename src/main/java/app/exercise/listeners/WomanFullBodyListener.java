/*
 * When the activity's locked flag is true, opens the workout-period screen for the women's
 * "fullbody" period at level 1. Otherwise it shows the activity's appHelper.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_woman;
import com.example.jazireh.Exercises.Page3_WorkOutPeriod;

public class WomanFullBodyListener implements View.OnClickListener {
    public final Page2_woman activity;
    public WomanFullBodyListener(Page2_woman activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        if (activity.locked){
            Intent intent = new Intent(activity, Page3_WorkOutPeriod.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type","woman");
            // The period, level and display name are all fixed literals, so this button always
            // starts the same program.
            intent.putExtra("period","fullbody");
            intent.putExtra("lvl_zan","1");
            intent.putExtra("name","کشش 14 روزه");
            activity.startActivity(intent);
        }else {
            activity.appHelper.show();
        }
    }
}

/*
 * Opens Page4_Day_Exercises from Page2_woman with Type "woman" and lvl_zan "3". There is no gating
 * and no Day extra.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_woman;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class WomanTypeLevel3ClickListener implements View.OnClickListener {
    public final Page2_woman activity;

    public WomanTypeLevel3ClickListener(Page2_woman activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The new-task flag is set, and the level travels as the string "3", not as an int.
        Intent intent = new Intent(activity, Page4_Day_Exercises.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("Type", "woman");
        intent.putExtra("lvl_zan", "3");
        activity.startActivity(intent);
    }
}

/*
 * Opens Page4_Day_Exercises from Page2_woman with Type "woman" and lvl_zan "8", but only when the
 * screen allows it.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_woman;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class WomanTypeLevel8ClickListener implements View.OnClickListener {
    public final Page2_woman activity;

    public WomanTypeLevel8ClickListener(Page2_woman activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The level opens only while locked is true. Otherwise appHelper.show() is called and no
        // screen starts.
        if (activity.locked) {
            Intent intent = new Intent(activity, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "woman");
            intent.putExtra("lvl_zan", "8");
            activity.startActivity(intent);
        } else {
            activity.appHelper.show();
        }
    }
}

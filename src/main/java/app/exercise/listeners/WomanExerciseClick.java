/*
 * When Page2_woman's locked flag is true, opens Page4_Day_Exercises with Type "woman" and a fixed
 * lvl_zan of "22". Otherwise it calls appHelper.show() on the page.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_woman;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class WomanExerciseClick implements View.OnClickListener {
    public final Page2_woman activity;

    public WomanExerciseClick(Page2_woman activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.locked) {
            Intent intent = new Intent(activity, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "woman");
            intent.putExtra("lvl_zan", "22");
            // Unlike the day listeners, this intent carries no "Day" extra.
            activity.startActivity(intent);
        } else {
            activity.appHelper.show();
        }
    }
}

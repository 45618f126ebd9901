/*
 * Opens Page4_Day_Exercises for the man plan at the fixed level "13" and day "3", started from
 * Page2_TypeExercises.
 */
package app.exercise.listeners;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

public class TypeManDay3ClickListener implements View.OnClickListener {
    public final Page2_TypeExercises activity;

    public TypeManDay3ClickListener(Page2_TypeExercises activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The day opens only while locked is true. Otherwise appHelper.show() is called and no
        // screen starts.
        if (activity.locked) {
            Intent intent = new Intent(activity, Page4_Day_Exercises.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("Type", "man");
            intent.putExtra("lvl", "13");
            intent.putExtra("Day", "3");
            activity.startActivity(intent);
        } else {
            activity.appHelper.show();
        }
    }
}

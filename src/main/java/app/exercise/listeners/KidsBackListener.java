/*
 * Back button for Kids_doExercises. It plays click sound 1 only when the static
 * exercise_kids.soundState equals "vasl", then runs the activity's normal back handling.
 */
package app.exercise.listeners;

import android.view.View;

import com.example.jazireh.Exercises.Kids_doExercises;
import com.example.jazireh.Exercises.exercise_kids;

public class KidsBackListener implements View.OnClickListener {
    public final Kids_doExercises activity;

    public KidsBackListener(Kids_doExercises activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (exercise_kids.soundState.equals("vasl")) {
            activity.loadClickSound(1);
        }
        activity.onBackPressed();
    }
}

/*
 * Delegates a tap to Page5_DoExercise.stopExercise; all the work of stopping the session lives in
 * that activity, not here.
 */
package app.exercise.listeners;

import android.view.View;

import com.example.jazireh.Exercises.Page5_DoExercise;

public class DoExerciseStopListener implements View.OnClickListener {
    public final Page5_DoExercise activity;

    public DoExerciseStopListener(Page5_DoExercise page5DoExercise) {
        this.activity = page5DoExercise;
    }

    @Override
    public void onClick(View v) {
        activity.stopExercise();
    }
}

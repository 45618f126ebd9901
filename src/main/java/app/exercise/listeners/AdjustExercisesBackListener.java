/*
 * Forwards a tap to the Adjust_Exercises screen's onBackPressed, so this button behaves exactly
 * like the system back key.
 */
package app.exercise.listeners;

import android.view.View;

import com.example.jazireh.Exercises.Adjust_Exercises;

public class AdjustExercisesBackListener implements View.OnClickListener {
    public final Adjust_Exercises activity;

    public AdjustExercisesBackListener(Adjust_Exercises activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}

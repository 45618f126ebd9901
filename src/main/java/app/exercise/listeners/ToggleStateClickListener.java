/*
 * Flips the shared static sound setting between "vasl" and "ghat" on each click, then asks the
 * screen to update its sound state.
 */
package app.exercise.listeners;

import android.view.View;

import com.example.jazireh.Exercises.Kids_doExercises;
import com.example.jazireh.Exercises.exercise_kids;

public class ToggleStateClickListener implements View.OnClickListener {

    public final Kids_doExercises exercises;

    public ToggleStateClickListener(Kids_doExercises exercises) {
        this.exercises = exercises;
    }

    @Override
    public void onClick(View v) {
        // soundState is static on exercise_kids, so the change reaches every screen that reads it,
        // including the click-sound check in KidsExerciseStepClickListener.
        if (exercise_kids.soundState.equals("vasl")) {
            exercise_kids.soundState = "ghat";
        } else if (exercise_kids.soundState.equals("ghat")) {
            exercise_kids.soundState = "vasl";
        } else return;
        exercises.updateSoundState();
    }
}

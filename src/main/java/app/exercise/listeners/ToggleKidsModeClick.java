/*
 * Flips the static exercise_kids.soundState between "vasl" and "ghat" on each click, then calls
 * updateSound() on the activity. Any other value leaves the state unchanged and skips the update.
 */
package app.exercise.listeners;

import android.view.View;

import com.example.jazireh.Exercises.exercise_kids;

public class ToggleKidsModeClick implements View.OnClickListener {
    public final exercise_kids activity;

    public ToggleKidsModeClick(exercise_kids activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // soundState is static, so the flip is shared by every exercise_kids instance.
        if (exercise_kids.soundState.equals("vasl")) {
            exercise_kids.soundState = "ghat";
        } else if (exercise_kids.soundState.equals("ghat")) {
            exercise_kids.soundState = "vasl";
        } else {
            return;
        }
        activity.updateSound();
    }
}

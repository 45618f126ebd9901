/*
 * Restarts the current kids exercise: it refills the count and progress bar to 40, stops the
 * countdown, hides the rest layout, shows the main layout and redraws the preview of the item at
 * currentIndex.
 */
package app.exercise.listeners;

import android.view.View;

import com.example.jazireh.Exercises.Kids_doExercises;

public class ResetExerciseClickListener implements View.OnClickListener {

    public final Kids_doExercises exercises;

    public ResetExerciseClickListener(Kids_doExercises exercises) {
        this.exercises = exercises;
    }

    @Override
    public void onClick(View v) {
        exercises.tamrinSize = 40;
        exercises.progresBar.setMax(40.0F);
        exercises.progresBar.setProgress(40.0F);
        // Removing countdownTask keeps a pending tick from decrementing the fresh 40.
        exercises.handler.removeCallbacks(exercises.countdownTask);
        exercises.restLayout.setVisibility(View.GONE);
        exercises.mainLayout.setVisibility(View.VISIBLE);
        exercises.showItemPreview(exercises.exerciseItems.get(exercises.currentIndex));
    }
}

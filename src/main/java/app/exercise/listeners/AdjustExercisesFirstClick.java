/*
 * Click handler for an Adjust_Exercises screen. It marks the asantar1 card as selected through the
 * activity's static setSelectedCard helper, then writes -2 into the activity's selectedLevel.
 */
package app.exercise.listeners;

import android.view.View;

import com.example.jazireh.Exercises.Adjust_Exercises;

/**
 * Click listener for the first card in Adjust_Exercises.
 */
public class AdjustExercisesFirstClick implements View.OnClickListener {

    public final Adjust_Exercises adjustActivity;

    public AdjustExercisesFirstClick(Adjust_Exercises adjustActivity) {
        this.adjustActivity = adjustActivity;
    }

    @Override
    public void onClick(View v) {
        Adjust_Exercises.setSelectedCard(adjustActivity, adjustActivity.asantar1);
        // The second-card handler writes -1, so this value is how the activity tells the two cards
        // apart.
        adjustActivity.selectedLevel = -2;
    }
}

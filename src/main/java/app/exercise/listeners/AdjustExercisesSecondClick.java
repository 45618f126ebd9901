/*
 * Click handler for an Adjust_Exercises screen. It marks the kamiasan1 card as selected through
 * the activity's static setSelectedCard helper, then writes -1 into the activity's selectedLevel.
 */
package app.exercise.listeners;

import android.view.View;

import com.example.jazireh.Exercises.Adjust_Exercises;

/**
 * Click listener for the second card in Adjust_Exercises.
 */
public class AdjustExercisesSecondClick implements View.OnClickListener {

    public final Adjust_Exercises adjustActivity;

    public AdjustExercisesSecondClick(Adjust_Exercises adjustActivity) {
        this.adjustActivity = adjustActivity;
    }

    @Override
    public void onClick(View v) {
        Adjust_Exercises.setSelectedCard(adjustActivity, adjustActivity.kamiasan1);
        // The first-card handler writes -2, so this value is how the activity tells the two cards
        // apart.
        adjustActivity.selectedLevel = -1;
    }
}

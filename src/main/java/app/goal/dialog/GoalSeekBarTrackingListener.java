/*
 * Updates the calorie message of a Hadaf screen whenever a bar moves, then hands the goal-weight
 * progress to updateGoalDisplay. Unlike GoalSeekBarListener, it leaves goalWeightText untouched.
 */
package app.goal.dialog;

import android.widget.SeekBar;

import app.util.UiHelpers;

import com.example.jazireh.Hadaf.Hadaf;

public class GoalSeekBarTrackingListener implements SeekBar.OnSeekBarChangeListener {

    public final Hadaf goal;

    public GoalSeekBarTrackingListener(Hadaf goal) {
        this.goal = goal;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Compares against goalWeightSeekBar, not the seekBar argument. If currentGoal.weight
        // equals the progress, neither branch runs and the old message stays.
        if (goal.currentGoal.weight > goal.goalWeightSeekBar.getProgress()) {
            goal.calorieManagerText.setText(
                    UiHelpers.newBuilderWith("می خواهم ")
                            .append(goal.calorieSeekBar.getProgress())
                            .append(" کالری کمتر مصرف کنم").toString());
        } else if (goal.currentGoal.weight < goal.goalWeightSeekBar.getProgress()) {
            goal.calorieManagerText.setText(
                    UiHelpers.newBuilderWith("می خواهم ")
                            .append(goal.calorieSeekBar.getProgress())
                            .append(" کالری بیشتر مصرف کنم").toString());
        }

        // The progress is widened to float before updateGoalDisplay.
        float goalWeight = goal.goalWeightSeekBar.getProgress();
        goal.calorieSeekBar.getProgress();
        goal.updateGoalDisplay(goalWeight);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

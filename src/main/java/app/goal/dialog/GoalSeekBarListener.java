/*
 * Reacts to seek bar movement on a Hadaf screen in three steps. It rewrites the goal-weight label,
 * picks the calorie message by comparing the stored current weight with the goal-weight bar's
 * progress, and passes that progress to updateGoalDisplay. It reads goalWeightSeekBar and
 * calorieSeekBar directly, not the seekBar argument, so the output is the same whichever bar fired
 * the event.
 */
package app.goal.dialog;

import android.widget.SeekBar;

import app.util.UiHelpers;

import com.example.jazireh.Hadaf.Hadaf;

public class GoalSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final Hadaf goal;

    public GoalSeekBarListener(Hadaf goal) {
        this.goal = goal;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Builds the label from a prefix, the goalWeightSeekBar value and a suffix, and writes it
        // into goalWeightText.
        UiHelpers.setSeekText(goal.goalWeightSeekBar,
                UiHelpers.newBuilderWith("می خواهم "),
                " کیلوگرم شوم", goal.goalWeightText);

        // With current weight 80, progress 70 selects the "less" text and 90 selects "more". At
        // exactly 80 neither branch runs, and calorieManagerText keeps its earlier text.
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

        // The int progress is widened to float for updateGoalDisplay.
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

/*
 * Marks the second level card as selected on the adjust screen and sets selectedLevel to 2, which
 * the save listener later adds to the stored level.
 */
package app.exercise.listeners;

import android.view.View;

import com.example.jazireh.Exercises.Adjust_Exercises;

public class AdjustLevelTwoListener implements View.OnClickListener {
    public final Adjust_Exercises activity;
    public AdjustLevelTwoListener(Adjust_Exercises activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        Adjust_Exercises.setSelectedCard(activity, activity.sakhtar1);
        activity.selectedLevel = 2;
    }
}

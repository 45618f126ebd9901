/*
 * Marks the first level card as selected on the adjust screen and sets selectedLevel to 1, which
 * the save listener later adds to the stored level.
 */
package app.exercise.listeners;

import android.view.View;

import com.example.jazireh.Exercises.Adjust_Exercises;

public class AdjustLevelOneListener implements View.OnClickListener {
    public final Adjust_Exercises activity;
    public AdjustLevelOneListener(Adjust_Exercises activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        Adjust_Exercises.setSelectedCard(activity, activity.kamisakht1);
        activity.selectedLevel = 1;
    }
}

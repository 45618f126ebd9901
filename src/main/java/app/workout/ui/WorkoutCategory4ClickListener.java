/*
 * Click handler that highlights runLayout as the chosen category, then filters the workout list to
 * category "4".
 */
package app.workout.ui;

import android.view.View;

import com.example.jazireh.WorkOut.Workout;

public class WorkoutCategory4ClickListener implements View.OnClickListener {
    public final Workout workout;

    public WorkoutCategory4ClickListener(Workout workout) {
        this.workout = workout;
    }

    @Override
    public void onClick(View v) {
        Workout.highlightCategory(workout, workout.runLayout);
        Workout.filterWorkouts(workout, "4");
    }
}

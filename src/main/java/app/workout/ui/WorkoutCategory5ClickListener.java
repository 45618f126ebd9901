/*
 * Click handler that highlights walkLayout as the chosen category, then filters the workout list
 * to category "5".
 */
package app.workout.ui;

import android.view.View;

import com.example.jazireh.WorkOut.Workout;

public class WorkoutCategory5ClickListener implements View.OnClickListener {
    public final Workout workout;

    public WorkoutCategory5ClickListener(Workout workout) {
        this.workout = workout;
    }

    @Override
    public void onClick(View v) {
        Workout.highlightCategory(workout, workout.walkLayout);
        Workout.filterWorkouts(workout, "5");
    }
}

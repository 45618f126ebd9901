/*
 * Click handler that highlights bicycleLayout as the chosen category, then filters the workout
 * list to category "1".
 */
package app.workout.ui;

import android.view.View;

import com.example.jazireh.WorkOut.Workout;

public class WorkoutCategory1ClickListener implements View.OnClickListener {
    public final Workout workout;

    public WorkoutCategory1ClickListener(Workout workout) {
        this.workout = workout;
    }

    @Override
    public void onClick(View v) {
        Workout.highlightCategory(workout, workout.bicycleLayout);
        Workout.filterWorkouts(workout, "1");
    }
}

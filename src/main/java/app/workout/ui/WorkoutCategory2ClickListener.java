/*
 * Click handler that highlights workoutLayout as the chosen category, then filters the workout
 * list to category "2".
 */
package app.workout.ui;

import android.view.View;

import com.example.jazireh.WorkOut.Workout;

public class WorkoutCategory2ClickListener implements View.OnClickListener {
    public final Workout workout;

    public WorkoutCategory2ClickListener(Workout workout) {
        this.workout = workout;
    }

    @Override
    public void onClick(View v) {
        Workout.highlightCategory(workout, workout.workoutLayout);
        Workout.filterWorkouts(workout, "2");
    }
}

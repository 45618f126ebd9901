/*
 * Click handler that highlights myWorkoutLayout as the chosen category, then filters the workout
 * list to category "14".
 */
package app.workout.ui;

import android.view.View;

import com.example.jazireh.WorkOut.Workout;

public class WorkoutCategory14ClickListener implements View.OnClickListener {
    public final Workout workout;

    public WorkoutCategory14ClickListener(Workout workout) {
        this.workout = workout;
    }

    @Override
    public void onClick(View v) {
        Workout.highlightCategory(workout, workout.myWorkoutLayout);
        Workout.filterWorkouts(workout, "14");
    }
}

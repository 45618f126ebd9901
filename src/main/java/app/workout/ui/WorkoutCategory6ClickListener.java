/*
 * Click handler that highlights homeworkLayout as the chosen category, then filters the workout
 * list to category "6".
 */
package app.workout.ui;

import android.view.View;

import com.example.jazireh.WorkOut.Workout;

public class WorkoutCategory6ClickListener implements View.OnClickListener {
    public final Workout workout;

    public WorkoutCategory6ClickListener(Workout workout) {
        this.workout = workout;
    }

    @Override
    public void onClick(View v) {
        Workout.highlightCategory(workout, workout.homeworkLayout);
        Workout.filterWorkouts(workout, "6");
    }
}

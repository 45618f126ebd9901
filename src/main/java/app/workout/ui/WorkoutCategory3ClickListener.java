/*
 * Click handler that highlights danceLayout as the chosen category, then filters the workout list
 * to category "3".
 */
package app.workout.ui;

import android.view.View;

import com.example.jazireh.WorkOut.Workout;

public class WorkoutCategory3ClickListener implements View.OnClickListener {
    public final Workout workout;

    public WorkoutCategory3ClickListener(Workout workout) {
        this.workout = workout;
    }

    @Override
    public void onClick(View v) {
        Workout.highlightCategory(workout, workout.danceLayout);
        Workout.filterWorkouts(workout, "3");
    }
}

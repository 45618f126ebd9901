/*
 * Click handler that highlights heart2Layout as the chosen category, then filters the workout list
 * to category "13".
 */
package app.workout.ui;

import android.view.View;

import com.example.jazireh.WorkOut.Workout;

public class WorkoutCategory13ClickListener implements View.OnClickListener {
    public final Workout workout;

    public WorkoutCategory13ClickListener(Workout workout) {
        this.workout = workout;
    }

    @Override
    public void onClick(View v) {
        Workout.highlightCategory(workout, workout.heart2Layout);
        Workout.filterWorkouts(workout, "13");
    }
}

/*
 * When clicked, first highlights w.jobLayout as the active category and then filters the workout
 * list to category code "7".
 */
package app.workout.ui;

import android.view.View;

import com.example.jazireh.WorkOut.Workout;

public class SetCode7Listener implements View.OnClickListener {
    public final Workout w;
    public SetCode7Listener(Workout workout) { this.w = workout; }
    @Override public void onClick(View view) {
        Workout.highlightCategory(w, w.jobLayout);
        Workout.filterWorkouts(w, "7");

    }
}

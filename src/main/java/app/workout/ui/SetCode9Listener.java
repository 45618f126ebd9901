/*
 * When clicked, first highlights w.restLayout as the active category and then filters the workout
 * list to category code "9".
 */
package app.workout.ui;

import android.view.View;

import com.example.jazireh.WorkOut.Workout;

public class SetCode9Listener implements View.OnClickListener {
    public final Workout w;
    public SetCode9Listener(Workout workout) { this.w = workout; }
    @Override public void onClick(View view) {
        Workout.highlightCategory(w, w.restLayout);
        Workout.filterWorkouts(w, "9");
    }
}

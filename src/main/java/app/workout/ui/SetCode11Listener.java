/*
 * When clicked, first highlights w.musicLayout as the active category and then filters the workout
 * list to category code "11".
 */
package app.workout.ui;

import android.view.View;

import com.example.jazireh.WorkOut.Workout;

public class SetCode11Listener implements View.OnClickListener {
    public final Workout w;
    public SetCode11Listener(Workout workout) { this.w = workout; }
    @Override public void onClick(View view) {
        Workout.highlightCategory(w, w.musicLayout);
        Workout.filterWorkouts(w, "11");
    }
}

/*
 * When clicked, first highlights w.mazhabiLayout as the active category and then filters the
 * workout list to category code "10".
 */
package app.workout.ui;

import android.view.View;

import com.example.jazireh.WorkOut.Workout;

public class SetCode10Listener implements View.OnClickListener {
    public final Workout w;
    public SetCode10Listener(Workout workout) { this.w = workout; }
    @Override public void onClick(View view) {
        Workout.highlightCategory(w, w.mazhabiLayout);
        Workout.filterWorkouts(w, "10");
    }
}

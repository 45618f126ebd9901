/*
 * When clicked, first highlights w.transferLayout as the active category and then filters the
 * workout list to category code "8".
 */
package app.workout.ui;

import android.view.View;

import com.example.jazireh.WorkOut.Workout;

public class SetCode8Listener implements View.OnClickListener {
    public final Workout w;
    public SetCode8Listener(Workout workout) { this.w = workout; }
    @Override public void onClick(View view) {
        Workout.highlightCategory(w, w.transferLayout);
        Workout.filterWorkouts(w, "8");
    }
}

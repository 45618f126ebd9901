/*
 * When clicked, first highlights w.fishingLayout as the active category and then filters the
 * workout list to category code "12".
 */
package app.workout.ui;

import android.view.View;

import com.example.jazireh.WorkOut.Workout;

public class SetCode12Listener implements View.OnClickListener {
    public final Workout w;
    public SetCode12Listener(Workout workout) { this.w = workout; }
    @Override public void onClick(View view) {
        Workout.highlightCategory(w, w.fishingLayout);
        Workout.filterWorkouts(w, "12");
    }
}

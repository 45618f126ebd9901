/*
 * Stops the exercise page's countdown on click and switches from the first layout to the second,
 * colouring the counter view green and redrawing the exercise at index n. In timer mode it also
 * clears isPaused.
 */
package app.exercise.listeners;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.jazireh.Exercises.Page5_DoExercise;
import com.example.jazireh.R;

public class StopTimerClickListener implements View.OnClickListener {
    public final Page5_DoExercise page;

    public StopTimerClickListener(Page5_DoExercise page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        Page5_DoExercise p = page;

        if (p.countdownHandler != null) {
            // The null check lets a click arriving before any countdown handler exists still
            // switch the layouts.
            p.countdownHandler.removeCallbacks(p.tickRunnable);
        }

        if (p.mode.equals("timer")) {
            p.isPaused = false;
        }

        p.counterView.setBackgroundColor(ContextCompat.getColor(p, R.color.green_new));

        p.first_layout.setVisibility(View.GONE);
        page.second_layout.setVisibility(View.VISIBLE);

        // exerciseItems.get(n) requires n to be a valid index into the list.
        Page5_DoExercise.updateExerciseView(p, p.exerciseItems.get(p.n));
    }
}

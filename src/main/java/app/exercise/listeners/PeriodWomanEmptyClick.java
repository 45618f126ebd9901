/*
 * A click handler that does nothing. Its constructor accepts the women-period page but keeps no
 * reference to it.
 */
package app.exercise.listeners;

import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;

public class PeriodWomanEmptyClick implements View.OnClickListener {
    public PeriodWomanEmptyClick(Page3_WorkoutWomenPeriod page) {
    }

    @Override
    public void onClick(View v) {
        // خالی
    }
}

/*
 * Closes the women-period page's dialog when clicked. page.dialog must be non-null by then, or the
 * dismiss call throws.
 */
package app.exercise.listeners;

import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;

public class WomenPeriodDismissClick implements View.OnClickListener {
    public final Page3_WorkoutWomenPeriod page;

    public WomenPeriodDismissClick(Page3_WorkoutWomenPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.dialog.dismiss();
    }
}

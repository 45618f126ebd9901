/*
 * Makes the cursor of the Workout activity's search field visible when the attached view is
 * clicked.
 */
package app.workout.ui;

import android.view.View;

import com.example.jazireh.WorkOut.Workout;

public class CursorVisibleListener implements View.OnClickListener {
    public final Workout w;
    public CursorVisibleListener(Workout workout) { this.w = workout; }
    @Override public void onClick(View view) {
        w.searchInput.setCursorVisible(true);
    }
}

/*
 * Highlights azadLayout and opens a bottom sheet for a free-form entry. The sheet and its submit
 * button and two inputs are stored on the Workout activity. The submit button is wired to
 * SaveWorkoutListener, which reads those stored views.
 */
package app.workout.ui;

import android.view.View;

import com.example.jazireh.R;
import com.example.jazireh.WorkOut.Workout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class WorkoutFreeSheetClickListener implements View.OnClickListener {
    public final Workout workout;

    public WorkoutFreeSheetClickListener(Workout workout) {
        this.workout = workout;
    }

    @Override
    public void onClick(View v) {
        Workout.highlightCategory(workout, workout.azadLayout);
        Workout w = workout;
        w.timeSelector = new BottomSheetDialog(w);
        w.timeSelector.setContentView(R.layout.fragment_bottom_sheet_workout_free);
        View view = w.getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_workout_free, null);
        // The second setContentView replaces the first with a view inflated here, so its parent
        // container can be reached below.
        w.timeSelector.setContentView(view);

        w.addButton = w.timeSelector.findViewById(R.id.btn_workout_sabtFree);
        w.minutesInput = w.timeSelector.findViewById(R.id.edt_workout_name);
        w.caloriesInput = w.timeSelector.findViewById(R.id.edt_workout_calory);

        w.addButton.setOnClickListener(new SaveWorkoutListener(w));

        // The view has a parent only after setContentView.
        View parent = (View) view.getParent();
        // Clearing the sheet container's background lets the inflated layout's own background
        // show.
        parent.setBackgroundColor(w.getResources().getColor(android.R.color.transparent));

        w.timeSelector.show();
    }
}

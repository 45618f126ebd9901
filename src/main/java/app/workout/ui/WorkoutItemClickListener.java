/*
 * Opens the workout-time bottom sheet for a tapped list item. It looks the item up by position in
 * the owning activity's visibleWorkouts and stores the new dialog and its views in the activity's
 * public fields. It then shows the sheet with the item's name and attaches a
 * WorkoutTimeTextWatcher that receives the same position.
 */
package app.workout.ui;

import android.annotation.SuppressLint;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.View;
import android.widget.LinearLayout;

import com.example.jazireh.R;
import com.example.jazireh.WorkOut.Workout;

// DEFAULT CLICK ON WORKOUT ITEM
public class WorkoutItemClickListener implements View.OnClickListener {
    public final WorkoutAdapter adapter; public final int position;
    public WorkoutItemClickListener(WorkoutAdapter adapter, int position) {
        this.adapter = adapter; this.position = position;
    }
    @Override public void onClick(View view) {
        WorkoutListenerMarker owner = adapter.owner;
        int positionMain = position;
        // The cast requires the adapter's owner to be a Workout; any other WorkoutListenerMarker
        // throws ClassCastException here.
        Workout w = (Workout) owner;
        // The position indexes w.visibleWorkouts, not adapter.items. When WorkoutSearchWatcher
        // builds the adapter, the two are the same list object.
        Workout2 currentWorkoutItem = w.visibleWorkouts.get(positionMain);
        if (currentWorkoutItem != null) {
            w.findViewById(android.R.id.content);
            w.findViewById(R.id.bottom_sheet);
            w.dateSelector = new BottomSheetDialog(w);
            w.dateSelector.setContentView(R.layout.fragment_bottom_sheet_workout);
            @SuppressLint("InflateParams") View sheet =
                    w.getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_workout, null);
            w.dateSelector.setContentView(sheet);
            w.titleText = w.dateSelector.findViewById(R.id.txt_fragment_bottom_workout_name);
            LinearLayout layout = w.dateSelector.findViewById(R.id.ln_Fragment_bottom_food_more);
            w.descriptionText = w.dateSelector.findViewById(R.id.txt_workout_caleri);
            w.saveButton = w.dateSelector.findViewById(R.id.btn_fragment_bottom_workout_sabt);
            w.nameInput = w.dateSelector.findViewById(R.id.edt_fragment_workout_time);
            View bottomSheet = (View) sheet.getParent();
            bottomSheet.setBackgroundColor(w.getResources().getColor(android.R.color.transparent));
            w.dateSelector.show();
            w.titleText.setText(w.visibleWorkouts.get(positionMain).name);
            w.nameInput.addTextChangedListener(new WorkoutTimeTextWatcher(w, positionMain));
        }
    }
}

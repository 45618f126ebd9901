/*
 * Opens a bottom sheet dialog for entering a new workout when the attached view is clicked. It
 * builds the dialog on the Workout activity and stores the dialog and each looked-up input view in
 * public fields of that activity. Later handlers, such as the WorkoutSaveClickListener attached to
 * the confirm button, read the entered values from those fields. The category spinner is refilled
 * from a fixed list of labels every time the sheet opens.
 */
package app.workout.ui;

import android.annotation.SuppressLint;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import android.view.View;
import android.widget.ArrayAdapter;

import com.example.jazireh.R;
import com.example.jazireh.WorkOut.Workout;

import java.util.ArrayList;
import java.util.List;

public class AddWorkoutSheetListener implements View.OnClickListener {
    public final Workout w;
    public AddWorkoutSheetListener(Workout workout) { this.w = workout; }

    @Override public void onClick(View view) {
        // Every click creates a new dialog in w.repeatSelector, so the input fields assigned below
        // always point into the sheet that is currently shown.
        w.repeatSelector = new BottomSheetDialog(w);
        w.repeatSelector.setContentView(R.layout.fragment_bottom_sheet_add_workout);
        @SuppressLint("InflateParams") View sheet =
                w.getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_add_workout, null);
        // This inflated view replaces the content set from the layout id just above, and the
        // lookups that follow search this view.
        w.repeatSelector.setContentView(sheet);
        w.repsInput = w.repeatSelector.findViewById(R.id.edt_fragment_addworkout_59);
        w.setsInput = w.repeatSelector.findViewById(R.id.edt_fragment_addworkout_70);
        w.restInput = w.repeatSelector.findViewById(R.id.edt_fragment_addworkout_81);
        w.descriptionInput = w.repeatSelector.findViewById(R.id.edt_fragment_addworkout_more93);
        w.weightInput = w.repeatSelector.findViewById(R.id.edt_fragment_addworkout_name);
        w.categorySpinner = w.repeatSelector.findViewById(R.id.sp_fragment_addworkout_category);
        w.heightInput = w.repeatSelector.findViewById(R.id.edt_fragment_addworkout_calery);
        w.confirmButton = w.repeatSelector.findViewById(R.id.btn_fragment_bottom_addfood_sabt);
        // Twelve category labels are listed here, and the spinner shows them in this order, so a
        // selected index follows this order.
        List<String> spinnerArray =  new ArrayList<>();
        spinnerArray.add("دوچرخه");
        spinnerArray.add("ورزش");
        spinnerArray.add("رقص");
        spinnerArray.add("دویدن");
        spinnerArray.add("قدم زدن");
        spinnerArray.add("فعالیت خانه");
        spinnerArray.add("شغل");
        spinnerArray.add("حمل و نقل");
        spinnerArray.add("استراحت");
        spinnerArray.add(" مذهبی");
        spinnerArray.add("موزیک ");
        spinnerArray.add(" ماهیگیری");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(w,
                android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(R.layout.spinner_workout_categori);
        w.categorySpinner.setAdapter(adapter);
        w.confirmButton.setOnClickListener(new WorkoutSaveClickListener(w));
        // The sheet's parent is the dialog's container view, which exists only after
        // setContentView; setting its background to transparent leaves only the sheet layout's own
        // drawing visible.
        View bottomSheet = (View) sheet.getParent();
        bottomSheet.setBackgroundColor(w.getResources().getColor(android.R.color.transparent));
        w.repeatSelector.show();
    }
}

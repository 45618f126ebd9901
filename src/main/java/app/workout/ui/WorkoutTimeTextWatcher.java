/*
 * Reacts to edits of the time field for one workout at index position in visibleWorkouts. It
 * parses minutes into workout.offsetY and computes calories into workout.offsetX. The calories are
 * the range chosen by selectedPeriod.reng divided by 60, times the minutes. It shows the rounded
 * calories in descriptionText and reassigns saveButton's listener. That listener re-checks the
 * input, inserts the entry through workoutHelper and dismisses dateSelector. Input that fails the
 * check shows a deny toast on every change.
 */
package app.workout.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.WorkOut.Workout;

public class WorkoutTimeTextWatcher implements TextWatcher {
    public final Workout workout;
    /**
     * Index into workout.visibleWorkouts of the workout being timed; it is used again when the
     * save button is clicked.
     */
    public final int position;

    public WorkoutTimeTextWatcher(Workout workout, int position) {
        this.workout = workout;
        this.position = position;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Reads the field directly rather than the CharSequence passed in.
        String selectedTime = workout.nameInput.getText().toString();
        // Reset so each change starts from zero minutes.
        workout.offsetY = 0;
        if (Workout.isNumberInput(workout, "datDare", selectedTime)) {
            if (selectedTime.length() > 0) {
                workout.offsetY = Float.parseFloat(selectedTime);
            } else {
                workout.offsetY = 0;
            }
            // Negative minutes skip the calculation, leaving the earlier calorie text and save
            // listener in place.
            if (workout.offsetY >= 0) {
                Log.i("alex", "renge: " + workout.selectedPeriod.reng);
                workout.offsetX = 0;
                // Reng 1 to 4 picks the range. Any other value leaves offsetX at 0. Example:
                // range2 "480" with reng 2 and 30 minutes gives 480 / 60 * 30 = 240 calories.
                int renge = workout.selectedPeriod.reng;
                if (renge == 1) {
                    workout.offsetX = ((Float.parseFloat(workout.visibleWorkouts.get(position).range1)) / 60) * workout.offsetY;
                    // This log parses range1 with Float.parseFloat, the same as the calculation
                    // above.
                    Log.i("robin", "onTextChanged: " + workout.visibleWorkouts.get(position).range1 + "mmmm" + Float.parseFloat(workout.visibleWorkouts.get(position).range1) / 60);
                } else if (renge == 2) {
                    workout.offsetX = ((Float.parseFloat(workout.visibleWorkouts.get(position).range2)) / 60) * workout.offsetY;
                } else if (renge == 3) {
                    workout.offsetX = ((Float.parseFloat(workout.visibleWorkouts.get(position).range3)) / 60) * workout.offsetY;
                } else if (renge == 4) {
                    workout.offsetX = ((Float.parseFloat(workout.visibleWorkouts.get(position).range4)) / 60) * workout.offsetY;
                }

                // Math.round on a float yields an int, so the calorie text shows a whole number.
                workout.descriptionText.setText(Math.round(workout.offsetX) + "کالری");

                // The listener is replaced on each valid change. At click time it reads offsetY
                // and offsetX from the workout fields, which hold the values from the latest
                // change.
                workout.saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Re-validates at click time and also requires non-empty text, so 0
                        // minutes from an empty field cannot be saved.
                        if (Workout.isNumberInput(workout, "datDare", workout.nameInput.getText().toString()) && workout.nameInput.getText().toString().length() > 0) {
                            // Stores name, the category parsed as an int, minutes, calories,
                            // selectedId, the current date and an encoded "time" tag.
                            workout.workoutHelper.insertWorkout(workout.visibleWorkouts.get(position).name, Integer.parseInt(workout.visibleWorkouts.get(position).category), workout.offsetY, workout.offsetX, workout.selectedId, MainActivity.currentDate, UiHelpers.encodeText("time"));
                            LayoutInflater inflater = (LayoutInflater) workout.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.toast_custom, null);
                            Toast toast = new Toast(workout);
                            toast.setView(layout);
                            TextView textView = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                            UiHelpers.showToastWithText(textView, "به کالری مجاز شما اضافه شد", toast, Toast.LENGTH_SHORT);
                            // Closes the time sheet only after a successful insert; a failed check
                            // keeps it open.
                            workout.dateSelector.dismiss();
                        } else {
                            LayoutInflater inflater = (LayoutInflater) workout.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
                            Toast toastDeny = new Toast(workout);
                            toastDeny.setView(layout);
                            TextView textView = (TextView) toastDeny.getView().findViewById(R.id.txt_customToastDeny);
                            UiHelpers.showToastWithText(textView, "لطفا زمان فعالیت را درست وارد کنید", toastDeny, Toast.LENGTH_SHORT);
                        }
                    }
                });
            }
        } else {
            // Shown on each keystroke that leaves the field failing isNumberInput.
            LayoutInflater inflater = (LayoutInflater) workout.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toastDeny = new Toast(workout);
            toastDeny.setView(layout);
            TextView textView = (TextView) toastDeny.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(textView, "لطفا زمان فعالیت را درست وارد کنید", toastDeny, Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

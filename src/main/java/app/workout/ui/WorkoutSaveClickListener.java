/*
 * Saves a new workout definition. First it checks the form fields. It then inserts a row into
 * workout_table and adds a matching Workout2 to allWorkouts and its name to workoutNames, so the
 * list updates without a reload. Next it filters to the new category, highlights that category's
 * layout and dismisses repeatSelector. If the input fails the checks, it shows a custom deny toast
 * and saves nothing.
 */
package app.workout.ui;

import android.content.ContentValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;

import com.example.jazireh.R;
import com.example.jazireh.WorkOut.Workout;

public class WorkoutSaveClickListener implements View.OnClickListener {
    public final Workout workout;

    public WorkoutSaveClickListener(Workout workout) {
        this.workout = workout;
    }

    @Override
    public void onClick(View v) {
        String range_1;
        String range_2;
        String range_3;
        String range_4;

        // WeightInput holds the workout name and is only checked for being non-empty. The other
        // five fields must each pass isNumberInput in "datNdare" mode.
        if (workout.weightInput.length() > 0 && workout.heightInput.length() > 0
                && Workout.isNumberInput(workout, "datNdare", workout.repsInput.getText().toString())
                && Workout.isNumberInput(workout, "datNdare", workout.setsInput.getText().toString())
                && Workout.isNumberInput(workout, "datNdare", workout.restInput.getText().toString())
                && Workout.isNumberInput(workout, "datNdare", workout.descriptionInput.getText().toString())
                && Workout.isNumberInput(workout, "datNdare", workout.heightInput.getText().toString())) {

            // The spinner position is zero-based and the stored category is one-based, so position
            // 0 is saved as "1".
            int iindex = (workout.categorySpinner.getSelectedItemPosition() + 1);

            // All four ranges start from heightInput. Each is replaced by its own field when that
            // field, trimmed, is neither empty nor "0". Example: height "300", reps "0" and sets
            // "250" give range_1 "300" and range_2 "250".
            range_1 = workout.heightInput.getText().toString();
            range_2 = workout.heightInput.getText().toString();
            range_3 = workout.heightInput.getText().toString();
            range_4 = workout.heightInput.getText().toString();

            if (!(UiHelpers.textEqualsTrimmed(workout.repsInput, "") || UiHelpers.textEqualsTrimmed(workout.repsInput, "0"))) {
                range_1 = workout.repsInput.getText().toString();
            }
            if (!(UiHelpers.textEqualsTrimmed(workout.setsInput, "") || UiHelpers.textEqualsTrimmed(workout.setsInput, "0"))) {
                range_2 = workout.setsInput.getText().toString();
            }
            if (!(UiHelpers.textEqualsTrimmed(workout.restInput, "") || UiHelpers.textEqualsTrimmed(workout.restInput, "0"))) {
                range_3 = workout.restInput.getText().toString();
            }
            if (!(UiHelpers.textEqualsTrimmed(workout.descriptionInput, "") || UiHelpers.textEqualsTrimmed(workout.descriptionInput, "0"))) {
                range_4 = workout.descriptionInput.getText().toString();
            }

            // Bookmark is always stored as "0" and other_name as "100". The in-memory object below
            // uses the same values.
            ContentValues values = new ContentValues();
            values.put("name", workout.weightInput.getText().toString());
            values.put("category", String.valueOf(iindex));
            values.put("bookmark", "0");
            values.put("range_1", range_1);
            values.put("range_2", range_2);
            values.put("range_3", range_3);
            values.put("range_4", range_4);
            values.put("other_name", "100");
            // SQLiteDatabase.insert returns the new row id, or -1 on error. The id is cast to int
            // for Workout2.id.
            long id = workout.dbHelper.getWritableDatabase().insert("workout_table", null, values);

            Workout2 workoutObj = new Workout2();
            workoutObj.id = (int) id;
            workoutObj.name = workout.weightInput.getText().toString();
            workoutObj.category = String.valueOf(iindex);
            workoutObj.bookmark = "0";
            workoutObj.range1 = range_1;
            workoutObj.range2 = range_2;
            workoutObj.range3 = range_3;
            workoutObj.range4 = range_4;
            workoutObj.otherName = "100";

            workout.allWorkouts.add(workoutObj);
            workout.workoutNames.add(workout.weightInput.getText().toString());
            // The list is narrowed to the new workout's category, so the new entry appears there.
            Workout.filterWorkouts(workout, "" + iindex);
            // Maps the category number to its layout. Categories 13 and 14, and any other value,
            // have no case here and highlight null.
            switch (String.valueOf(iindex)) {
                case "1":
                    workout.highlightCategory(workout, workout.bicycleLayout);
                    break;
                case "2":
                    workout.highlightCategory(workout, workout.workoutLayout);
                    break;
                case "3":
                    workout.highlightCategory(workout, workout.danceLayout);
                    break;
                case "4":
                    workout.highlightCategory(workout, workout.runLayout);
                    break;
                case "5":
                    workout.highlightCategory(workout, workout.walkLayout);
                    break;
                case "6":
                    workout.highlightCategory(workout, workout.homeworkLayout);
                    break;
                case "7":
                    workout.highlightCategory(workout, workout.jobLayout);
                    break;
                case "8":
                    workout.highlightCategory(workout, workout.transferLayout);
                    break;
                case "9":
                    workout.highlightCategory(workout, workout.restLayout);
                    break;
                case "10":
                    workout.highlightCategory(workout, workout.mazhabiLayout);
                    break;
                case "11":
                    workout.highlightCategory(workout, workout.musicLayout);
                    break;
                case "12":
                    workout.highlightCategory(workout, workout.fishingLayout);
                    break;
                default:
                    workout.highlightCategory(workout, null);
                    break;
            }
            new ArrayAdapter<>(workout, android.R.layout.simple_list_item_1, workout.workoutNames);
            // The new activity is listed in its category, so the sheet closes.
            workout.repeatSelector.dismiss();

        } else {
            // Invalid input builds a toast from the custom deny layout; both the dialog and the
            // lists are left unchanged.
            LayoutInflater inflater = (LayoutInflater) workout.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View layout = inflater.inflate(R.layout.toast_custom_deny, null);
            Toast toastDeny = new Toast(workout);
            toastDeny.setView(layout);
            TextView textView = (TextView) toastDeny.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(textView, "لطفا اطلاعات را کامل و درست وارد کنید", toastDeny, Toast.LENGTH_SHORT);
        }
    }
}

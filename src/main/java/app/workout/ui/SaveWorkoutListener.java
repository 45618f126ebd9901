/*
 * Saves a timed entry for the selected workout when both the minutes field and the calories field
 * are non-empty. The record is written through w.workoutHelper.insertRecord with
 * MainActivity.currentDate, a confirmation toast is shown, and the time sheet is dismissed.
 * Otherwise a toast built from the deny layout is shown instead.
 */
package app.workout.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.util.UiHelpers;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.WorkOut.Workout;

public class SaveWorkoutListener implements View.OnClickListener {
    public final Workout w;
    public SaveWorkoutListener(Workout workout) { this.w = workout; }

    @Override public void onClick(View view) {
        if (!UiHelpers.textEquals(w.minutesInput, "") &&
                !UiHelpers.textEquals(w.caloriesInput, "")) {
            // Minutes are passed as their raw text and calories as a float from
            // UiHelpers.readFloat; the check above only tests for empty text.
            w.workoutHelper.insertRecord(
                    w.minutesInput.getText().toString(), 0, 0.0F,
                    UiHelpers.readFloat(w.caloriesInput), w.selectedId, MainActivity.currentDate,
                    UiHelpers.encodeText("time")
            );
            LayoutInflater inflater = (LayoutInflater)
                    w.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means no root layout params are applied; the toast then
            // uses this view as its entire content.
            View toastLayout = inflater.inflate(R.layout.toast_custom, null, false);
            Toast toast = new Toast(w);
            toast.setView(toastLayout);
            TextView toastText = toast.getView().findViewById(R.id.txt_customToast);
            UiHelpers.showToastWithText(toastText, "به کالری مجاز شما اضافه شد", toast, Toast.LENGTH_SHORT);
            // The sheet is dismissed only on success, so after the deny toast it stays open with
            // the typed values for correction.
            w.timeSelector.dismiss();
        } else {
            LayoutInflater inflater = (LayoutInflater)
                    w.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View toastLayout = inflater.inflate(R.layout.toast_custom_deny, null, false);
            Toast toast = new Toast(w);
            toast.setView(toastLayout);
            TextView toastText = toast.getView().findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(toastText, "لطفا اطلاعات را کامل وارد کنید", toast, Toast.LENGTH_SHORT);
        }
    }
}

package app.exercise.listeners;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Exercises.Page3_WorkOutPeriod;
import com.example.jazireh.R;

import app.util.UiHelpers;

/**
 * Handles the "Restart Workout" button inside the completion dialog.
 * Resets progress for the current level/type and refreshes the UI.
 */
public class WorkoutCompleteClick implements View.OnClickListener {

    public final Page3_WorkOutPeriod page;

    public WorkoutCompleteClick(Page3_WorkOutPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        // Reset completion state based on workout type
        if (page.type.equals("man")) {
            page.exerciseRepository.resetLevel(page.manLevel);
        } else if (page.type.equals("woman")) {
            // Level 1 clears the completion flags of plan 6
            if (page.womanLevel == 1) {
                SQLiteDatabase db = page.dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("IsCompleted", Integer.valueOf(0));
                // Every day row of plan 6 gets IsCompleted set to 0.
                db.update("DayExTable", values, "PlanId =? ", new String[]{String.valueOf(6)});
            }
        }

        // The flag must be set before updateProgress so the refresh treats progress as reset.
        page.needsReset = true;
        page.updateProgress();

        // Show success toast
        LayoutInflater inflater = (LayoutInflater) page.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View toastLayout = inflater.inflate(R.layout.toast_custom, null);

        Toast toast = new Toast(page);
        toast.setView(toastLayout);
        TextView text = toast.getView().findViewById(R.id.txt_customToast);
        UiHelpers.showToastWithText(text, "ریستارت با موفقیت انجام شد", toast, Toast.LENGTH_SHORT);

        // Dismiss the dialog
        page.dialog.dismiss();
    }
}

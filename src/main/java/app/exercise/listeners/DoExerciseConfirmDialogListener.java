/*
 * Opens a confirmation dialog over Page5_DoExercise that lets the user skip the current exercise.
 * The pending tick is removed first, so the countdown halts while the dialog is up. The skip
 * button moves to the next exercise. Past the last one it finishes the session with the same
 * extras and completion writes as the main action button. The stay button dismisses the dialog
 * and, in timer mode, may resume the countdown.
 */
package app.exercise.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.jazireh.Exercises.Page5_DoExercise;
import com.example.jazireh.Exercises.Page6_FinishExercise;
import com.example.jazireh.R;

public class DoExerciseConfirmDialogListener implements View.OnClickListener {
    public final Page5_DoExercise exercise;

    public DoExerciseConfirmDialogListener(Page5_DoExercise exercise) {
        this.exercise = exercise;
    }

    @Override
    public void onClick(View view) {
        // توقف تایمر
        exercise.countdownHandler.removeCallbacks(exercise.tickRunnable);
        // ایجاد دیالوگ
        final Dialog dialog = new Dialog(exercise);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // The dialog is not cancelable, so back or an outside touch cannot close it. Only the two
        // buttons leave it, and they decide whether the timer resumes.
        dialog.setCancelable(false);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView txt = dialog.findViewById(R.id.txt_dialog_confirm);
        txt.setText("انرژی این ورزش حساب نمیشود");
        Button btn_yes = dialog.findViewById(R.id.btn_dialog_confirm_yes);
        btn_yes.setText("ادامه میدهم");
        Button btn_no = dialog.findViewById(R.id.btn_dialog_confirm_no);
        btn_no.setText("برو بعدی");
        CheckBox checkBox = dialog.findViewById(R.id.cb_dialog_confirm_checkbox);
        // Skipping advances n without adding calorie times amount, so the skipped exercise's
        // energy is not credited to the total.
        btn_no.setOnClickListener(view1 -> {
            exercise.isPaused = false;
            exercise.counterView.setBackgroundColor(ContextCompat.getColor(exercise, R.color.green_new));
            exercise.counterView.setText("توقف");
            exercise.n++;
            if (exercise.n < exercise.exerciseItems.size()) {
                // The tick is removed again before updateExerciseView, so no callback from the old
                // exercise is still queued when the new one is shown.
                exercise.countdownHandler.removeCallbacks(exercise.tickRunnable);
                Page5_DoExercise.updateExerciseView(exercise, exercise.exerciseItems.get(exercise.n));
                dialog.dismiss();
            } else {
                Intent intent = new Intent(exercise, Page6_FinishExercise.class);
                intent.putExtra("time", exercise.txt_rx_oage6_timeShow.getText().toString());
                intent.putExtra("calory", exercise.calories);
                intent.putExtra("lastId", exercise.n);
                intent.putExtra("maxSize",exercise.exerciseItems.size());
                // The completion rules match the main button: men below level 14 are marked by
                // day, 14 and above by plan id, and women only at level 5.
                if (exercise.userType.equals("man")) {
                    if (exercise.manLevel < 14) {
                        exercise.fitnessDatabase.setCompleteByDay(exercise.fitnessPlans.get(0).day, 100);
                    } else if (exercise.manLevel >= 14) {
                        exercise.fitnessDatabase.setComplete(exercise.fitnessPlans.get(0).id, 100);
                    }
                }
                else if (exercise.userType.equals("woman")){
                    if (exercise.level == 5){
                        exercise.stretchingDatabase.setCompleted(Integer.parseInt(exercise.dayIdText),"100");
                    }
                }
                // The dialog is dismissed before startActivity, so it does not stay open over this
                // activity.
                dialog.dismiss();
                exercise.startActivity(intent);
            }

        });
        btn_yes.setOnClickListener(view1 -> {
            if (exercise.mode.equals("timer")) {
                // isPaused is left unchanged here. A countdown the user paused before opening the
                // dialog therefore stays paused after it closes.
                if (!exercise.isPaused) {
                    exercise.startTimer();
                }
                dialog.dismiss();
            } else if (exercise.mode.equals("count")) {
                dialog.dismiss();
            }
        });
        checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
        });
        dialog.show();
    }
}

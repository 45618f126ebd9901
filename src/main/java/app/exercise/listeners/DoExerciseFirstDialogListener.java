/*
 * Opens a confirmation dialog over Page5_DoExercise for returning to the previous exercise. The
 * pending tick is removed first, so the countdown halts while the dialog is shown. The dialog
 * cannot be cancelled, so one of its two buttons must handle the choice. Its message and labels
 * depend on whether n is past the first exercise.
 */
package app.exercise.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.jazireh.Exercises.Page5_DoExercise;
import com.example.jazireh.R;

public class DoExerciseFirstDialogListener implements View.OnClickListener {
    public final Page5_DoExercise exercise;

    public DoExerciseFirstDialogListener(Page5_DoExercise exercise) {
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
        dialog.setCancelable(false);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setContentView(R.layout.dialog_confirm);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView txt = dialog.findViewById(R.id.txt_dialog_confirm);
        Button btn_yes = dialog.findViewById(R.id.btn_dialog_confirm_yes);
        Button btn_no = dialog.findViewById(R.id.btn_dialog_confirm_no);
        // With n above 0 the no button offers to go back. At n 0 the text reports the first
        // exercise instead.
        if (exercise.n > 0) {
            txt.setText("در صورت برگشت انرژی این تمرین حساب نمیشود");
            btn_yes.setText("ادامه میدم");
            btn_no.setText("برو قبلی");

        } else {
            txt.setText("این تمرین اوله !");
            btn_yes.setText("ادامه میدم");
            btn_no.setText("برو بعدی");
        }
        CheckBox checkBox = dialog.findViewById(R.id.cb_dialog_confirm_checkbox);
        btn_no.setOnClickListener(view1 -> {
            exercise.isPaused = false;
            exercise.counterView.setBackgroundColor(ContextCompat.getColor(exercise, R.color.green_new));
            exercise.counterView.setText("توقف");
            // Only n above 0 moves back. For example, n 2 becomes 1 and item 1 is shown. At n 0
            // only the counter's look is reset, n stays the same and the dialog remains open.
            if (exercise.n > 0) {
                exercise.n--;
                if (exercise.n < exercise.exerciseItems.size()) {
                    exercise.countdownHandler.removeCallbacks(exercise.tickRunnable);
                    Page5_DoExercise.updateExerciseView(exercise, exercise.exerciseItems.get(exercise.n));
                    dialog.dismiss();
                }
            }
        });
        // Unlike the skip dialog, this stay button restarts the timer in timer mode without
        // checking isPaused.
        btn_yes.setOnClickListener(view1 -> {
            if (exercise.mode.equals("timer")) {
                exercise.startTimer();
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

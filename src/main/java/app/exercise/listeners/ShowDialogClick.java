/*
 * Builds and shows a title-less dialog from dialog_page3woman on Page3_WorkOutPeriod, sized to its
 * content with a transparent background. The dialog and its two buttons are stored in the
 * activity's fields. The first button gets a WorkoutCompleteClick and the second a
 * DismissDialogClickListener, both built with the same activity.
 */
package app.exercise.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.example.jazireh.Exercises.Page3_WorkOutPeriod;
import com.example.jazireh.R;

public class ShowDialogClick implements View.OnClickListener {
    public final Page3_WorkOutPeriod activity;

    public ShowDialogClick(Page3_WorkOutPeriod activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click creates a new Dialog and overwrites activity.dialog, firstButton and
        // secondButton.
        activity.dialog = new Dialog(activity);
        // requestWindowFeature has to come before setContentView, or the platform throws.
        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = activity.dialog.getWindow();
        activity.dialog.setContentView(R.layout.dialog_page3woman);
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        activity.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        activity.firstButton = (Button) activity.dialog.findViewById(R.id.btn_dialog_pageyes);
        activity.secondButton = (Button) activity.dialog.findViewById(R.id.btn_dialog_pageno);
        // The dialog is cancelable, so back or an outside tap can close it without either button.
        activity.dialog.setCancelable(true);
        activity.firstButton.setOnClickListener(new WorkoutCompleteClick(activity));
        activity.secondButton.setOnClickListener(new DismissDialogClickListener(activity));
        activity.dialog.show();
    }
}

/*
 * Builds and shows a new dialog on every tap and stores it and its two buttons in the activity's
 * fields, replacing earlier ones. The yes button gets WomenPeriodCompleteClick and the no button
 * WomenPeriodDismissClick, both holding the same activity.
 */
package app.exercise.listeners;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.R;

public class WomenPeriodDialogListener implements View.OnClickListener {
    public final Page3_WorkoutWomenPeriod activity;
    public WomenPeriodDialogListener(Page3_WorkoutWomenPeriod activity) { this.activity = activity; }
    @Override
    public void onClick(View v) {
        activity.dialog = new Dialog(activity);
        // requestWindowFeature must come before setContentView, or Android throws.
        activity.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = activity.dialog.getWindow();
        activity.dialog.setContentView(R.layout.dialog_page3woman);
        // Sizes the window to its content; the next line swaps the default window background for a
        // transparent one.
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // The buttons are looked up in the dialog's content, so this must run after
        // setContentView; before it, findViewById returns null.
        activity.primaryButton = (Button) activity.dialog.findViewById(R.id.btn_dialog_pageyes);
        activity.secondaryButton = (Button) activity.dialog.findViewById(R.id.btn_dialog_pageno);
        activity.dialog.setCancelable(true);
        activity.primaryButton.setOnClickListener(new WomenPeriodCompleteClick(activity));
        activity.secondaryButton.setOnClickListener(new WomenPeriodDismissClick(activity));
        activity.dialog.show();
    }
}

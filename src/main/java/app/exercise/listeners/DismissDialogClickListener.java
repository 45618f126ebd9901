/*
 * Closes the dialog held by the workout period page when clicked.
 */
package app.exercise.listeners;

import android.view.View;

import com.example.jazireh.Exercises.Page3_WorkOutPeriod;

public class DismissDialogClickListener implements View.OnClickListener {

    public final Page3_WorkOutPeriod page;

    /**
     * The page's dialog field is read at click time, so it must be set by then, not at
     * construction.
     */
    public DismissDialogClickListener(Page3_WorkOutPeriod page) {
        this.page = page;
    }

    @Override
    public void onClick(View v) {
        page.dialog.dismiss();
    }
}

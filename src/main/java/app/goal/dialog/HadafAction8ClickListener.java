package app.goal.dialog;

import android.view.View;

import com.example.jazireh.Hadaf.Type_Hadaf;

/**
 * Opens the goal dialog in mode 8 (chest size) for the given Type_Hadaf screen when tapped.
 */
public class HadafAction8ClickListener implements View.OnClickListener {
    /**
     * Held by reference, so the dialog opens on the screen instance that was given to the
     * constructor.
     */
    public final Type_Hadaf goal;

    public HadafAction8ClickListener(Type_Hadaf goal) {
        this.goal = goal;
    }

    @Override
    public void onClick(View v) {
        // Mode 8 is passed on every tap.
        Type_Hadaf.showGoalDialog(goal,8);
    }
}

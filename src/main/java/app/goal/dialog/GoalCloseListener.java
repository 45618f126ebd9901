package app.goal.dialog;

import android.view.View;

import com.example.jazireh.Hadaf.Type_Hadaf;

/**
 * Passes the "close" action to the goal screen's helper.
 */
public class GoalCloseListener implements View.OnClickListener {
    public final Type_Hadaf hadaf;

    public GoalCloseListener(Type_Hadaf hadaf) {
        this.hadaf = hadaf;
    }

    @Override
    public void onClick(View view) {
        // Delegates with the literal action name "close", so the helper must recognise exactly
        // that string.
        hadaf.imageHandlerHelper.handleAction("close");
    }
}

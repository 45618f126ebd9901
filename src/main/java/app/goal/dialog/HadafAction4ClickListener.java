/*
 * Click handler that asks the goal screen to open its goal dialog in mode 4 for the held goal
 * activity.
 */
package app.goal.dialog;

import android.view.View;

import com.example.jazireh.Hadaf.Type_Hadaf;

public class HadafAction4ClickListener implements View.OnClickListener {
    public final Type_Hadaf goal;

    public HadafAction4ClickListener(Type_Hadaf goal) {
        this.goal = goal;
    }

    @Override
    public void onClick(View v) {
        Type_Hadaf.showGoalDialog(goal,4);
    }
}

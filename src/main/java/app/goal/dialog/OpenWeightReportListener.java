/*
 * Click handler that starts the ReportDatabaseHadafWeightCalorie activity from the goal screen,
 * which serves as both the intent's context and its launcher.
 */
package app.goal.dialog;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.Reports.ReportDatabaseHadafWeightCalorie;

public class OpenWeightReportListener implements View.OnClickListener {
    public final Type_Hadaf goal;


    public OpenWeightReportListener(Type_Hadaf goal) {
        this.goal = goal;
    }

    @Override
    public void onClick(View v) {
        goal.startActivity(new Intent(goal, ReportDatabaseHadafWeightCalorie.class));
    }
}

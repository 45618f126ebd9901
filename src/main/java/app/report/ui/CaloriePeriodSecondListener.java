/*
 * Click handler for the second goal-status filter. It switches on only the completed-goal filter,
 * highlights its layout and text, and re-filters goals for the tab stored in pageMode.
 */
package app.report.ui;

import android.view.View;

import com.example.jazireh.Reports.ReportDatabaseHadafWeightCalorie;

public class CaloriePeriodSecondListener implements View.OnClickListener {

    public final ReportDatabaseHadafWeightCalorie calorie;

    public CaloriePeriodSecondListener(ReportDatabaseHadafWeightCalorie calorie) {
        this.calorie = calorie;
    }

    @Override
    public void onClick(View v) {
        // All four flags are written together, so only the completed filter stays on and no
        // earlier selection lingers.
        calorie.showActive = false;
        calorie.showCompleted = true;
        calorie.showFailed = false;
        calorie.showAll = false;
        ReportDatabaseHadafWeightCalorie.highlightLayout(calorie, calorie.movafaqLayout);
        ReportDatabaseHadafWeightCalorie.highlightText(calorie, calorie.movafaqText);
        calorie.filterGoals(calorie.pageMode);
    }
}

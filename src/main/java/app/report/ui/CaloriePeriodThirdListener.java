/*
 * Click handler for the third goal-status filter. It switches on only the failed-goal filter,
 * highlights its layout and text, and re-filters goals for the tab stored in pageMode.
 */
package app.report.ui;

import android.view.View;

import com.example.jazireh.Reports.ReportDatabaseHadafWeightCalorie;

public class CaloriePeriodThirdListener implements View.OnClickListener {

    public final ReportDatabaseHadafWeightCalorie calorie;

    public CaloriePeriodThirdListener(ReportDatabaseHadafWeightCalorie calorie) {
        this.calorie = calorie;
    }

    @Override
    public void onClick(View v) {
        // All four flags are written together, so only the failed filter stays on and no earlier
        // selection lingers.
        calorie.showActive = false;
        calorie.showCompleted = false;
        calorie.showFailed = true;
        calorie.showAll = false;
        ReportDatabaseHadafWeightCalorie.highlightLayout(calorie, calorie.namovafaqLayout);
        ReportDatabaseHadafWeightCalorie.highlightText(calorie, calorie.namovafaqText);
        calorie.filterGoals(calorie.pageMode);
    }
}

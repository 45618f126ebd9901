/*
 * Click handler for the first goal-status filter. It switches on only the active-goal filter,
 * highlights that filter's layout and text, and re-filters goals for the tab stored in pageMode.
 */
package app.report.ui;

import android.view.View;

import com.example.jazireh.Reports.ReportDatabaseHadafWeightCalorie;

public class CaloriePeriodFirstListener implements View.OnClickListener {

    public final ReportDatabaseHadafWeightCalorie calorie;

    public CaloriePeriodFirstListener(ReportDatabaseHadafWeightCalorie calorie) {
        this.calorie = calorie;
    }

    @Override
    public void onClick(View v) {
        // All four flags are written together, so only the active filter stays on and no filter
        // left over from an earlier tap remains set.
        calorie.showActive = true;
        calorie.showCompleted = false;
        calorie.showFailed = false;
        calorie.showAll = false;
        ReportDatabaseHadafWeightCalorie.highlightLayout(calorie, calorie.fayalLayout);
        ReportDatabaseHadafWeightCalorie.highlightText(calorie, calorie.fayalText);
        calorie.filterGoals(calorie.pageMode);
    }
}

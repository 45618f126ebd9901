/*
 * Click handler for the fourth goal-status filter. It switches on only the show-all filter,
 * highlights its layout and text, and re-filters goals for the tab stored in pageMode.
 */
package app.report.ui;

import android.view.View;

import com.example.jazireh.Reports.ReportDatabaseHadafWeightCalorie;

public class CaloriePeriodFourthListener implements View.OnClickListener {

    public final ReportDatabaseHadafWeightCalorie calorie;

    public CaloriePeriodFourthListener(ReportDatabaseHadafWeightCalorie calorie) {
        this.calorie = calorie;
    }

    @Override
    public void onClick(View v) {
        calorie.showActive = false;
        calorie.showCompleted = false;
        calorie.showFailed = false;
        calorie.showAll = true;
        ReportDatabaseHadafWeightCalorie.highlightLayout(calorie, calorie.allLayout);
        ReportDatabaseHadafWeightCalorie.highlightText(calorie, calorie.allText);
        // Filtering runs after the flags and highlight are set, so it works from the new
        // selection, not from the one before.
        calorie.filterGoals(calorie.pageMode);
    }
}

/*
 * Tab handler for the goal report screen. Selecting a tab stores its position in pageMode, resets
 * the status filter to the active-goal one, restyles the four filter buttons to match, and
 * re-filters goals for that tab. Unselect and reselect do nothing.
 */
package app.report.ui;

import android.util.Log;

import com.example.jazireh.R;
import com.example.jazireh.Reports.ReportDatabaseHadafWeightCalorie;
import com.google.android.material.tabs.TabLayout;

public class ReportTabListener implements TabLayout.OnTabSelectedListener {

    public final ReportDatabaseHadafWeightCalorie reportActivity;

    public ReportTabListener(ReportDatabaseHadafWeightCalorie reportActivity) {
        this.reportActivity = reportActivity;
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Log.i("devtag", "tab.getPosition()1: " + tab.getPosition());
        reportActivity.pageMode = tab.getPosition();
        reportActivity.showActive = true;
        reportActivity.showCompleted = false;
        reportActivity.showFailed = false;
        reportActivity.showAll = false;
        // The styling is set directly here rather than through highlightLayout and highlightText.
        // Background 0 clears the other three layouts' backgrounds, and the active filter's text
        // is white over green while the others are grey.
        reportActivity.fayalLayout.setBackgroundResource(R.drawable.background_simple_green);
        reportActivity.movafaqLayout.setBackgroundResource(0);
        reportActivity.namovafaqLayout.setBackgroundResource(0);
        reportActivity.allLayout.setBackgroundResource(0);
        reportActivity.movafaqText.setTextColor(reportActivity.getResources().getColor(R.color.grey_700));
        reportActivity.namovafaqText.setTextColor(reportActivity.getResources().getColor(R.color.grey_700));
        reportActivity.allText.setTextColor(reportActivity.getResources().getColor(R.color.grey_700));
        reportActivity.fayalText.setTextColor(reportActivity.getResources().getColor(R.color.white));
        reportActivity.filterGoals(reportActivity.pageMode);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}

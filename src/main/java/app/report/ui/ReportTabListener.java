package app.report.ui;

import android.util.Log;

import com.example.jazireh.R;
import com.example.jazireh.Reports.ReportDatabaseHadafWeightCalorie;
import com.google.android.material.tabs.TabLayout;

/**
 * On a tab change, stores the tab position as pageMode and resets the goal filter to its first
 * option.
 */
public class ReportTabListener implements TabLayout.d_2 {

    public final ReportDatabaseHadafWeightCalorie reportActivity;

    public ReportTabListener(ReportDatabaseHadafWeightCalorie reportActivity) {
        this.reportActivity = reportActivity;
    }

    @Override
    public void a(TabLayout.g_2 tab) {
    }

    @Override
    public void b(TabLayout.g_2 tab) {
        Log.i("devtag", "tab.getPosition()1: " + tab.d);
        // pageMode must be updated before filterGoals is called with it below.
        reportActivity.pageMode = tab.d;
        reportActivity.showActive = true;
        reportActivity.showCompleted = false;
        reportActivity.showFailed = false;
        reportActivity.showAll = false;
        // Repaints all four filter chips by hand to match showActive being the only flag set.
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
    public void c(TabLayout.g_2 tab) {
    }
}

/*
 * Robolectric test of the goals report (ReportDatabaseHadafWeightCalorie), reached from the hub's
 * report text. It seeds goal rows with goal and measurement rows with measured. It then switches
 * between the weight and size tabs and the active, successful, failed and all filters. Each shown
 * row's texts and chart are read from the RecyclerView through GoalsApp.row. Each chart begins
 * with the goal's start value, followed by that measure's values taken within the goal's dates,
 * sorted by day. Deleting a row asks for confirmation, and only yes removes it from
 * WeightCalorieDb.
 */
package com.example.jazireh.goals;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.Reports.ReportDatabaseHadafWeightCalorie;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.database.WeightCalorieDb;
import app.database.WeightDatabase;
import app.model.PlantProfile;
import app.model.WeightEntry;

/** The goals report (history of the goals with a chart of what was measured while each ran) from the goals hub. */
@RunWith(RobolectricTestRunner.class)
public class GoalReportTest {

    /**
     * Builds a goal row with the start value in ratio, the target in score, the start day in label
     * and the end day in header. A null end day stores an empty header and status 1, otherwise
     * status 0. The success flag goes to code, and id is set to the user.
     */
    private static void goal(Context c, int user, String body, float start, float target, int level, String from, String to, int success) {
        PlantProfile g = new PlantProfile();
        g.id = user;
        g.ratio = start;
        g.score = target;
        g.level = level;
        g.label = from;
        g.header = to == null ? "" : to;
        g.body = body;
        g.status = to == null ? 1 : 0;
        g.code = success;
        g.summary = g.subtitle = g.image = g.titleText = g.subtitleText = g.footer = "";
        new WeightCalorieDb(c).insertTarget(g);
    }

    private static void measured(Context c, int user, String day, float weight, float belly) {
        WeightEntry w = new WeightEntry();
        w.userId = user;
        w.day = day;
        w.time = "10:00";
        w.weight = weight;
        w.doreShekam = belly;
        new WeightDatabase(c).insertWeight(w);
    }

    /**
     * Reads a text view from the row at position i; GoalsApp.row lays the list out first so that
     * row is bound.
     */
    private static String rowText(ReportDatabaseHadafWeightCalorie report, int i, int id) {
        return ((TextView) GoalsApp.row(report.hadafList, i).findViewById(id)).getText().toString();
    }

    /**
     * Reads the y values of the LineChart inside row i, in entry order.
     */
    private static float[] chart(ReportDatabaseHadafWeightCalorie report, int i) {
        ILineDataSet set = ((LineChart) GoalsApp.row(report.hadafList, i).findViewById(R.id.lch_hadafReport)).getData().getDataSetByIndex(0);
        float[] y = new float[set.getEntryCount()];
        for (int k = 0; k < y.length; k++) y[k] = set.getEntryForIndex(k).getY();
        return y;
    }

    @Test
    public void historyWithChartFiltersAndDelete() {
        Context c = RuntimeEnvironment.getApplication();
        int user = GoalsApp.addUser(80f, 88);
        // Three goals are seeded: a finished failed weight goal, a finished successful belly goal
        // and a running weight goal. Each measure falls inside one goal's dates, and the last two
        // are inserted out of day order.
        goal(c, user, "وزن", 83f, 78f, -500, "1402/10/01", "1402/10/20", 0);
        goal(c, user, "سایز/شکم", 90f, 88f, 0, "1402/11/01", "1402/12/01", 1);
        goal(c, user, "وزن", 82f, 75f, -500, "1403/01/10", null, 0);
        measured(c, user, "1402/10/05", 84f, 0);
        measured(c, user, "1402/11/15", 0, 89);
        measured(c, user, "1403/01/20", 80f, 0);
        measured(c, user, "1403/01/15", 81f, 0);

        MainActivity main = GoalsApp.main();
        Type_Hadaf hub = GoalsApp.start(Type_Hadaf.class, GoalsApp.click(main, main.toolsPage.findViewById(R.id.txt_main_hadaf)));
        ReportDatabaseHadafWeightCalorie report = GoalsApp.start(ReportDatabaseHadafWeightCalorie.class, GoalsApp.click(hub, hub.reportText));

        // weight tab, active goals: the running goal with its start weight and the weights after it, by day
        assertEquals(1, report.hadafList.getAdapter().getItemCount());
        assertEquals("نام هدف\u200c : رسیدن وزن به 75.0 کیلو ", rowText(report, 0, R.id.txt_rv_hadafReport_hadafName));
        assertEquals("وضعیت : هدف فعال است ", rowText(report, 0, R.id.txt_rv_hadafReport_vaziyat));
        // The start weight 82 comes first, then 81 and 80 sorted by day, although 80 was inserted
        // first.
        org.junit.Assert.assertArrayEquals(new float[]{82f, 81f, 80f}, chart(report, 0), 0f);

        report.movafaqLayout.performClick();          // no successful weight goal
        // An empty filter shows the not-found text and hides chooseLayout, while the failed filter
        // stays visible.
        assertEquals(View.VISIBLE, report.notFoundText.getVisibility());
        assertEquals("موردی یافت نشد.", report.notFoundText.getText().toString());
        assertEquals(View.GONE, report.chooseLayout.getVisibility());
        assertEquals(View.VISIBLE, report.namovafaqLayout.getVisibility());

        // The failed filter brings the list back with the first goal, its end day and a chart of
        // 83 then 84; the 1403 weights fall after its end day.
        report.namovafaqLayout.performClick();
        assertEquals(View.VISIBLE, report.chooseLayout.getVisibility());
        assertEquals(1, report.hadafList.getAdapter().getItemCount());
        assertEquals("پایان هدف : 1402/10/20", rowText(report, 0, R.id.txt_rv_hadafReport_endDate));
        org.junit.Assert.assertArrayEquals(new float[]{83f, 84f}, chart(report, 0), 0f);

        report.tabLayout.getTabAt(0).select();        // size goals
        // On the size tab the successful filter shows the belly goal, starting at 90 with the 89
        // taken on 1402/11/15.
        report.movafaqLayout.performClick();
        assertEquals("نام هدف\u200c : رسیدن دور شکم به 88.0", rowText(report, 0, R.id.txt_rv_hadafReport_hadafName));
        org.junit.Assert.assertArrayEquals(new float[]{90f, 89f}, chart(report, 0), 0f);

        report.tabLayout.getTabAt(1).select();
        // Back on the weight tab, the all filter lists both weight goals, and the delete below is
        // clicked on row 1.
        report.allLayout.performClick();
        assertEquals(2, report.hadafList.getAdapter().getItemCount());
        GoalsApp.row(report.hadafList, 1).findViewById(R.id.img_rv_hadafReport_delete).performClick();
        // Answering no keeps all three goals; the same delete answered yes removes one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_profileno).performClick();
        assertEquals(3, new WeightCalorieDb(c).getGoals(user).size());
        GoalsApp.row(report.hadafList, 1).findViewById(R.id.img_rv_hadafReport_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_profileyes).performClick();
        List<PlantProfile> left = new WeightCalorieDb(c).getGoals(user);
        assertEquals(2, left.size());
        assertEquals("سایز/شکم", left.get(0).body);     // the failed weight goal went, the others stay
        assertEquals(1, left.get(1).status);
        // With the failed goal deleted, the failed filter finds nothing again.
        report.namovafaqLayout.performClick();
        assertEquals(View.VISIBLE, report.notFoundText.getVisibility());
    }
}

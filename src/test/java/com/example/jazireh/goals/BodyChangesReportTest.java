/*
 * Robolectric tests of the body-changes report screen (ReportOfWeight_Dorha). Each test seeds a
 * user with GoalsApp.addUser and measurement rows with measured, opens MainActivity, and launches
 * the report through a card and its dialog. It then reads the first data set of the report's
 * chart. The charts show the rows sorted by day, and rows whose value for the chosen measure is
 * zero are left out. With an empty history the report adds a row from the profile, and clearing
 * the history leaves only such a row.
 */
package com.example.jazireh.goals;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.Reports.ReportOfWeight_Dorha;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.database.WeightDatabase;
import app.model.WeightEntry;

/** The weight and body-size history chart, opened from the main screen's weight and size cards. */
@RunWith(RobolectricTestRunner.class)
public class BodyChangesReportTest {

    /**
     * Stores one measurement row for the user at a fixed time. A zero weight or belly value means
     * that measure was not taken on that row, as the charts below show.
     */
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
     * Reads the y values of the chart's first data set in entry order, so a test can compare the
     * plotted series with an expected array.
     */
    private static float[] chart(ReportOfWeight_Dorha report) {
        ILineDataSet set = report.weightChart.getData().getDataSetByIndex(0);
        float[] y = new float[set.getEntryCount()];
        for (int k = 0; k < y.length; k++) y[k] = set.getEntryForIndex(k).getY();
        return y;
    }

    /**
     * Launches the report the way a user does: it clicks the card on the main day page and takes
     * the dialog that opened. For the sizes card it first clicks ll_dialog_size_2, then the report
     * button. GoalsApp.click captures the Intent, so the report can be started with it.
     */
    private static ReportOfWeight_Dorha open(MainActivity main, int card, int button) {
        main.dayPage.findViewById(card).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        if (card == R.id.cv_main_sizes) d.findViewById(R.id.ll_dialog_size_2).performClick();
        Intent i = GoalsApp.click(main, d.findViewById(button));
        return GoalsApp.start(ReportOfWeight_Dorha.class, i);
    }

    @Test
    public void weightAndSizeHistoryByDayWithTapAndClear() {
        Context c = RuntimeEnvironment.getApplication();
        int user = GoalsApp.addUser(80f, 88);
        // Rows go in out of day order, and the third has no belly value. The charts below
        // therefore check sorting by day and skipping zeros: weight 82, 81, 80 and belly 90, 88.
        measured(c, user, "1403/02/01", 80f, 88f);
        measured(c, user, "1403/01/10", 82f, 90f);
        measured(c, user, "1403/01/20", 81f, 0f);
        MainActivity main = GoalsApp.main();

        ReportOfWeight_Dorha report = open(main, R.id.cv_main_weight, R.id.btn_dialog_weight_report);
        assertEquals("weight", report.wantedReport);
        org.junit.Assert.assertArrayEquals(new float[]{82f, 81f, 80f}, chart(report), 0f);
        // Highlighting index 1 picks the middle point (day 1403/01/20, 81 kg), which must show the
        // value card with that day and value.
        report.weightChart.highlightValue(1, 0);
        assertEquals(View.VISIBLE, report.valueCard.getVisibility());
        assertEquals("1403/01/20", report.dateText.getText().toString());
        assertEquals("81.0 کیلوگرم", report.valueText.getText().toString());

        report.reportSpinner.setSelection(5);             // arm: never measured
        // The looper is idled so the spinner's selection handling runs before the visibility
        // checks.
        GoalsApp.idle();
        assertEquals(View.VISIBLE, report.noDataText.getVisibility());
        assertEquals(View.GONE, report.weightChart.getVisibility());

        // Opened from the sizes card, the report starts on dore_shekam at spinner position 2. The
        // 81 kg row is absent because its belly value is 0.
        report = open(main, R.id.cv_main_sizes, R.id.btn_dialog_size_report);
        assertEquals("dore_shekam", report.wantedReport);
        assertEquals(2, report.reportSpinner.getSelectedItemPosition());
        org.junit.Assert.assertArrayEquals(new float[]{90f, 88f}, chart(report), 0f);
        report.weightChart.highlightValue(1, 0);
        assertEquals("88.0 سانتی متر", report.valueText.getText().toString());

        // Clearing asks for confirmation. After yes, the three seeded rows are gone and one row
        // rebuilt from the profile (80 kg, belly 88) remains, so the chart shows just 88.
        report.deleteText.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_hadaf_yes).performClick();
        assertEquals("اطلاعات تغییرات بدن با موفقیت پاک شدند", GoalsApp.toast());
        List<WeightEntry> left = new WeightDatabase(c).getWeightsByUser(user);
        assertEquals(1, left.size());                     // the profile's current values, today
        assertEquals(80f, left.get(0).weight, 0f);
        assertEquals(88f, left.get(0).doreShekam, 0f);
        org.junit.Assert.assertArrayEquals(new float[]{88f}, chart(report), 0f);
    }

    @Test
    public void aSizesOnlyRowKeepsTheSameDaysWeight() {
        Context c = RuntimeEnvironment.getApplication();
        int user = GoalsApp.addUser(80f, 88);
        // Two rows share one day, each with one measure at zero. The weight chart plots only 82,
        // and both rows stay stored, so the weight row does not replace the sizes row.
        measured(c, user, "1403/01/10", 0f, 90f);         // the sizes first, then the weight that day
        measured(c, user, "1403/01/10", 82f, 0f);
        ReportOfWeight_Dorha report = open(GoalsApp.main(), R.id.cv_main_weight, R.id.btn_dialog_weight_report);
        org.junit.Assert.assertArrayEquals(new float[]{82f}, chart(report), 0f);
        assertEquals(2, new WeightDatabase(c).getWeightsByUser(user).size());
    }

    @Test
    public void emptyWeightHistoryStartsFromTheProfileWeight() {
        Context c = RuntimeEnvironment.getApplication();
        // Belly 0 means no size was entered. With no weight rows, opening the report plots the
        // profile's 80 kg and stores it as the first row.
        int user = GoalsApp.addUser(80f, 0);
        ReportOfWeight_Dorha report = open(GoalsApp.main(), R.id.cv_main_weight, R.id.btn_dialog_weight_report);
        org.junit.Assert.assertArrayEquals(new float[]{80f}, chart(report), 0f);
        assertEquals(1, new WeightDatabase(c).getWeightsByUser(user).size());
    }
}

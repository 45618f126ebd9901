/*
 * Walks a user through pregnancy mode on Dalnevex_SafeAsli. openProfile() reaches the profile
 * through the goals hub, and pregnant() buys the subscription there and starts a pregnancy. Each
 * test then taps the pregnancy screen and checks both its texts and the goals WeightCalorieDb
 * keeps for that user. pick() turns a moment into the three Jalali spinner positions, and DAY
 * turns day counts into milliseconds, so ages are computed from the current time. Each test adds
 * its own user with addUser and passes that id on, because goals are read back by user.
 */
package com.example.jazireh.goals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.Madaran.Dalnevex_SafeAsli;
import com.example.jazireh.Madaran.NemodarVazniDalnevex;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.login.Profile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;

import app.database.WeightCalorieDb;
import app.database.WeightDatabase;
import app.model.WeightEntry;
import app.model.PlantProfile;
import app.nutrition.DateFormatter;

/** Pregnancy mode: reached from the profile (the hub's "enter your size" link), behind the subscription. */
@RunWith(RobolectricTestRunner.class)
public class PregnancyTest {

    /** main -> goals hub -> belly goal sheet -> "enter it" -> the profile screen. */
    private static Profile openProfile() {
        MainActivity main = GoalsApp.main();
        Type_Hadaf hub = GoalsApp.start(Type_Hadaf.class, GoalsApp.click(main, main.toolsPage.findViewById(R.id.txt_main_hadaf)));
        hub.stomachCard.performClick();
        // The sheet shown after tapping the belly card holds the link whose click starts Profile.
        return GoalsApp.start(Profile.class, GoalsApp.click(hub, hub.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_result)));
    }

    /** Picks a Jalali date on the three spinners. */
    private static void pick(Dalnevex_SafeAsli p, long millis) {
        // DateFormatter gives year/month/day joined by slashes. Year positions count from 1400 and
        // month and day positions from 1, hence the subtractions. For example, 1403/05/09 selects
        // year 3, month 4 and day 8.
        String[] d = new DateFormatter().format(new Date(millis)).split("/");
        p.yearSpinner.setSelection(Integer.parseInt(d[0]) - 1400);
        p.monthSpinner.setSelection(Integer.parseInt(d[1]) - 1);
        p.daySpinner.setSelection(Integer.parseInt(d[2]) - 1);
        // Idling lets the spinners' selection listeners run, so the age line is updated before the
        // caller reads it.
        GoalsApp.idle();
    }

    /**
     * Milliseconds in one day, used to place picked dates and weight entries relative to now.
     */
    private static final long DAY = 86400000L;

    /**
     * Opens pregnancy mode as a subscriber (bought from the profile's locked card) and starts a pregnancy whose last
     * period was 70 days ago; checks the date mistake on the way.
     */
    private static Dalnevex_SafeAsli pregnant(int user) throws Exception {
        // The locked card first starts BuyKotlin. Only after subscribe() does the same card start
        // the pregnancy screen, which is why the profile is opened a second time.
        Profile profile = openProfile();
        Intent buy = GoalsApp.click(profile, profile.cv_dalnevex);
        assertEquals(BuyKotlin.class.getName(), buy.getComponent().getClassName());
        GoalsApp.subscribe(buy);
        profile = openProfile();
        Dalnevex_SafeAsli p = GoalsApp.start(Dalnevex_SafeAsli.class, GoalsApp.click(profile, profile.cv_dalnevex));
        assertEquals(View.VISIBLE, p.dateLayout.getVisibility());

        pick(p, System.currentTimeMillis() + 3 * DAY);        // a last period in the future
        assertEquals("لطفا تاریخ صحیح وارد نمایید", p.ageText.getText().toString());
        p.dateSaveText.performClick();
        assertEquals("لطفا تاریخ صحیح وارد کنید", GoalsApp.toast());

        // Seventy days back is 70 / 7 = 10 weeks, the age the line must show.
        pick(p, System.currentTimeMillis() - 70 * DAY);
        assertEquals("سن بارداری شما : 10 هفته", p.ageText.getText().toString());
        p.dateSaveText.performClick();
        assertEquals("سن بارداری با موفقیت برای شما ثبت شد", GoalsApp.toast());
        // Saving stores one goal for the user whose body marks pregnancy with status 1. Ending the
        // pregnancy later sets that status to 0.
        PlantProfile goal = new WeightCalorieDb(p).getGoals(user).get(0);
        assertEquals("بارداری", goal.body);
        assertEquals(1, goal.status);
        return p;
    }

    @Test
    public void pregnancyFromLastPeriodToBreastfeeding() throws Exception {
        int user = GoalsApp.addUser(65f, 0);
        Dalnevex_SafeAsli p = pregnant(user);
        List<PlantProfile> goals;
        assertEquals(View.VISIBLE, p.safeAsliLayout.getVisibility());
        assertEquals("10 هفته", p.titleText.getText().toString());
        // Due days count to 280 days after the last period: 280 - 70 = 210 days left. No pregnancy
        // calories have been set yet, so the calorie line shows its not-set text.
        assertEquals("210 روز مانده تا زایمان", p.timerText.getText().toString());
        assertEquals("هنوز تعیین نشده است !", p.caleriText.getText().toString());

        // the age changed by the due date instead
        p.senLayout.performClick();
        // Switching to the due-date input, a due date 211 days ahead gives the same 10-week age.
        // Saving changes the existing goal instead of adding one, as the size of 1 checks.
        p.zayemanLayout.performClick();
        pick(p, System.currentTimeMillis() + 211 * DAY);
        assertEquals("سن بارداری شما : 10 هفته", p.ageText.getText().toString());
        p.dateSaveText.performClick();
        assertEquals("سن بارداری با موفقیت تغییر یافت", GoalsApp.toast());
        assertEquals(1, new WeightCalorieDb(p).getGoals(user).size());

        // the pregnancy calories, then a note
        p.caleriLayout.performClick();
        // The calories dialog is the latest one shown. Saving 300 writes it into the goal's level
        // and into the screen's calorie text.
        Dialog calories = ShadowDialog.getLatestDialog();
        ((EditText) calories.findViewById(R.id.edt_dialog_dalnevex_caleri)).setText("300");
        calories.findViewById(R.id.txt_dialog_dalnevex_sabt).performClick();
        assertEquals("300 کالری", p.caleriText.getText().toString());
        assertEquals(300, new WeightCalorieDb(p).getGoals(user).get(0).level);
        p.caleriLayout.performClick();   // changed again, with a space typed after the number
        calories = ShadowDialog.getLatestDialog();
        ((EditText) calories.findViewById(R.id.edt_dialog_dalnevex_caleri)).setText("350 ");
        // The allowed total in the dialog is its base value plus the typed extra. It is read from
        // the dialog itself, so the check holds for any base. The trailing space still gives a
        // level of 350.
        int base = Integer.parseInt(((TextView) calories.findViewById(R.id.txt_dialog_dalnevex_caleri_paye)).getText().toString());
        assertEquals(String.valueOf(base + 350), ((TextView) calories.findViewById(R.id.txt_dialog_dalnevex_caleri_mojaz)).getText().toString());
        calories.findViewById(R.id.txt_dialog_dalnevex_sabt).performClick();
        assertEquals(350, new WeightCalorieDb(p).getGoals(user).get(0).level);
        // An empty note is refused with a toast; one typed note then gives one row in the note
        // list.
        p.noteSaveLayout.performClick();
        assertEquals("هیچ نوشته ای وارد نکرده اید", GoalsApp.toast());
        p.noteEdit.setText("folic acid");
        p.noteSaveLayout.performClick();
        assertEquals(1, p.noteRecycler.getAdapter().getItemCount());

        // the main screen's database tile now opens pregnancy mode
        MainActivity main = GoalsApp.main();
        // With a pregnancy started, the tools page's database tile starts Dalnevex_SafeAsli.
        Intent again = GoalsApp.click(main, main.toolsPage.findViewById(R.id.txt_main_database));
        assertEquals(Dalnevex_SafeAsli.class.getName(), again.getComponent().getClassName());

        // the end of the pregnancy and the start of breastfeeding
        p.payanText.performClick();
        Dialog end = ShadowDialog.getLatestDialog();
        TextView birth = end.findViewById(R.id.txt_dialog_dalnevex_zayeman);
        birth.performClick();
        assertEquals("حالت شیردهی", birth.getText().toString());
        birth.performClick();
        goals = new WeightCalorieDb(p).getGoals(user);
        assertEquals(0, goals.get(0).status);
        assertEquals("شیردهی", goals.get(1).body);
        assertEquals(1, goals.get(1).status);
        assertTrue(!p.hasActivePregnancy);
    }

    @Test
    public void anEndedPregnancyListedAfterTheActiveOneLeavesTheActiveWeek() throws Exception {
        int user = GoalsApp.addUser(65f, 0);
        Dalnevex_SafeAsli p = pregnant(user);
        PlantProfile ended = new PlantProfile();   // an earlier pregnancy, stored after the active one (as a restore may)
        ended.id = user;
        ended.label = ended.header = ended.image = ended.summary = ended.subtitle = "";
        ended.titleText = ended.subtitleText = ended.footer = "";
        ended.body = "بارداری";
        // Both of this row's times lie hundreds of days back. The reopened screen must still show
        // 10 weeks and 210 days from the active goal, not from this later-stored row.
        ended.timestamp = System.currentTimeMillis() - 500 * DAY;
        ended.updatedAt = System.currentTimeMillis() - 300 * DAY;
        new WeightCalorieDb(p).saveRecord(ended);
        Profile profile = openProfile();
        p = GoalsApp.start(Dalnevex_SafeAsli.class, GoalsApp.click(profile, profile.cv_dalnevex));
        assertEquals("10 هفته", p.titleText.getText().toString());
        assertEquals("210 روز مانده تا زایمان", p.timerText.getText().toString());
    }

    @Test
    public void deletingANoteAfterAnEarlierOneDeletesTheTappedNote() throws Exception {
        Dalnevex_SafeAsli p = pregnant(GoalsApp.addUser(65f, 0));
        // Saves three notes in the order a, b, c.
        for (String note : new String[]{"a", "b", "c"}) {
            p.noteEdit.setText(note);
            p.noteSaveLayout.performClick();
        }
        // After row 0 goes, the list holds b and c, so row 1 is c. Only b may remain, showing that
        // each delete hits the tapped note.
        GoalsApp.row(p.noteRecycler, 0).findViewById(R.id.img_recy_dalnevex_safe_asli_delete).performClick();
        GoalsApp.row(p.noteRecycler, 1).findViewById(R.id.img_recy_dalnevex_safe_asli_delete).performClick();   // "c"
        // Reloading from storage means the check reads what was actually kept, not what the list
        // shows.
        p.loadWeightRecords();
        assertEquals(1, p.weightRecords1.size());
        assertEquals("b", p.weightRecords1.get(0).value);
    }

    @Test
    public void motherAndFetusWeightByWeek() throws Exception {
        int user = GoalsApp.addUser(65f, 0);
        Dalnevex_SafeAsli p = pregnant(user);
        // start matches the last period picked in pregnant(), so the entries on days 14 and 40
        // after it fall in known pregnancy weeks.
        long start = System.currentTimeMillis() - 70 * DAY;
        DateFormatter days = new DateFormatter();
        // Each pair is a day offset and a weight in kg, stored as one of the user's weight entries
        // at 09:00.
        for (long[] w : new long[][]{{14, 66}, {40, 68}}) {
            WeightEntry e = new WeightEntry();
            e.userId = user;
            e.day = days.format(new Date(start + w[0] * DAY));
            e.weight = w[1];
            e.time = "09:00";
            new WeightDatabase(p).insertWeight(e);
        }

        NemodarVazniDalnevex mother = GoalsApp.start(NemodarVazniDalnevex.class, GoalsApp.click(p, p.motherWeightLayout));
        assertEquals(2, mother.list.getAdapter().getItemCount());
        // Day 14 is in week 14 / 7 + 1 = 3, and day 40 in week 40 / 7 + 1 = 6. The second chart
        // point therefore has x 6 and y 68.
        assertEquals("هفته 3", ((TextView) GoalsApp.row(mother.list, 0).findViewById(R.id.txt_recy_vazn_dalnevex_hafte)).getText().toString());
        assertEquals(68f, mother.chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0f);
        assertEquals(6f, mother.chart.getData().getDataSetByIndex(0).getEntryForIndex(1).getX(), 0f);
        // A weight of 250 is refused with a toast; 64.5 is accepted and stored in the goal's
        // ratio.
        mother.etWeight.setText("250");
        mother.findViewById(R.id.txt_nemodar_vazn_shoro_sabt).performClick();
        assertEquals("ثبت این مقدار امکان پذیر نیست", GoalsApp.toast());
        mother.etWeight.setText("64.5");
        mother.findViewById(R.id.txt_nemodar_vazn_shoro_sabt).performClick();
        assertEquals(64.5f, new WeightCalorieDb(p).getGoals(user).get(0).ratio, 0f);

        NemodarVazniDalnevex fetus = GoalsApp.start(NemodarVazniDalnevex.class, GoalsApp.click(p, p.babyWeightLayout));
        fetus.addText.performClick();
        assertEquals(View.VISIBLE, fetus.fetusLayout.getVisibility());
        fetus.daySpinner.setSelection(2);                     // week 18
        GoalsApp.idle();
        // Saving with no value and then with 2.5 are each refused with their own toast. A weight
        // of 200 is saved, listed as 200.0 grams and charted at x 18.
        fetus.saveText.performClick();
        assertEquals("هیچ مقداری وارد نکرده اید", GoalsApp.toast());
        fetus.weightInput.setText("2.5");
        fetus.saveText.performClick();
        assertEquals("لطفا مقادیر صحیح وارد نمایید", GoalsApp.toast());
        fetus.weightInput.setText("200");
        fetus.saveText.performClick();
        assertEquals("با موفقیت ثبت شد", GoalsApp.toast());
        assertEquals("200.0 گرم", ((TextView) GoalsApp.row(fetus.list, 0).findViewById(R.id.txt_recy_vazn_dalnevex_weight)).getText().toString());
        assertEquals(18f, fetus.chart.getData().getDataSetByIndex(0).getEntryForIndex(0).getX(), 0f);

        fetus.addText.performClick();                         // the same week again edits it
        // Moving the spinner away and back loads the stored 200 for week 18 into the field. Saving
        // 240 then replaces that entry, so one entry remains.
        fetus.daySpinner.setSelection(0);
        GoalsApp.idle();
        fetus.daySpinner.setSelection(2);
        GoalsApp.idle();
        assertEquals("200", fetus.weightInput.getText().toString());
        fetus.weightInput.setText("240");
        fetus.saveText.performClick();
        assertEquals(1, fetus.weightEntries.size());
        assertEquals(240.0, fetus.weightEntries.get(0).value, 0);

        // Removing the row deletes it from WeightDatabase for this goal's hadafId and empties the
        // chart's data set.
        GoalsApp.row(fetus.list, 0).findViewById(R.id.img_recy_vazn_dalnevex_remove).performClick();
        assertEquals(0, new WeightDatabase(p).getDalnevexRecords(user, fetus.hadafId).size());
        assertEquals(0, fetus.chart.getData().getDataSetByIndex(0).getEntryCount());
    }
}

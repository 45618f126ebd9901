/*
 * Robolectric tests of the goals that need a subscription. subscribedHub opens the hub, buys the
 * plan through GoalsApp.subscribe from the lose-weight lock, and reopens the hub, which must then
 * hide its locks. Each test sets goals through the hub's bottom sheet or the custom and exercise
 * screens, then reads the rows back with WeightCalorieDb.getGoals. The tests check each screen's
 * input limits and the calorie level stored with a goal. They also check the daily calories
 * written to the selected profile and how each reset closes its goal.
 */
package com.example.jazireh.goals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.example.jazireh.Hadaf.Hadaf;
import com.example.jazireh.Hadaf.Hadaf_Varzeshi;
import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.database.WeightCalorieDb;
import app.model.PlantProfile;

/** The goals behind the subscription, opened after the user buys it through the hub's lock and the buy screen. */
@RunWith(RobolectricTestRunner.class)
public class UnlockedGoalsTest {

    /**
     * Builds a fresh main screen and hub each time, so the new hub reads the current subscription
     * and goal rows.
     */
    private Type_Hadaf openHub() {
        MainActivity main = GoalsApp.main();
        return GoalsApp.start(Type_Hadaf.class, GoalsApp.click(main, main.toolsPage.findViewById(R.id.txt_main_hadaf)));
    }

    /** Opens the hub, buys the subscription from the lose-weight lock and comes back to a new hub. */
    private Type_Hadaf subscribedHub() throws Exception {
        Type_Hadaf hub = openHub();
        // The lock's click gives the buy Intent that subscribe completes; a new hub is then opened
        // after the purchase.
        GoalsApp.subscribe(GoalsApp.click(hub, hub.lockChild1));
        hub = openHub();
        assertEquals(View.GONE, hub.lockChild1.getVisibility());
        assertEquals(View.GONE, hub.settingLockStatus.getVisibility());
        return hub;
    }

    /**
     * Types the value into the sheet's taghziye field and submits it. A goal card must have been
     * clicked first, so bottomSheetDialog is the sheet it opened.
     */
    private static void submitSheet(Type_Hadaf hub, String value) {
        ((EditText) hub.bottomSheetDialog.findViewById(R.id.bubbleseekbar_dialog_hadaf_taghziye)).setText(value);
        hub.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_sabt_hadaf).performClick();
    }

    @Test
    public void loseThenGainWeightGoal() throws Exception {
        int user = GoalsApp.addUser(80f, 0);
        Type_Hadaf hub = subscribedHub();
        // The daily calories are read before any goal, so the lose goal's effect on the profile
        // can be checked against them.
        float calories = hub.profile.getDailyCalories();
        hub.weightDecrease.performClick();
        submitSheet(hub, "85");
        // A lose target of 85, above the current 80 kg, is refused, and 70 is then accepted.
        assertEquals("در کاهش وزن نمیتوانید بیشتر از وزن خودتان مقداری وارد کنید", GoalsApp.toast());
        submitSheet(hub, "70");
        GoalsApp.later(1000);
        List<PlantProfile> goals = new WeightCalorieDb(hub).getGoals(user);
        assertEquals(1, goals.size());
        // The accepted lose goal stores level -750 and lowers the selected profile's calorieinday
        // by 750 from the value read above, within half a calorie.
        assertEquals(-750, goals.get(0).level);
        assertEquals(70f, goals.get(0).score, 0f);
        assertEquals(calories - 750, GoalsApp.selected().calorieinday, 0.5f);
        assertEquals("کاهش وزن با سرعت متوسط به 70 کیلوگرم", hub.previousGoalText.getText().toString());
        assertEquals("0%", hub.weightPercent.getText().toString());

        // A gain goal set while the lose goal runs closes the lose goal. A 250 kg target is
        // refused, and 90 is stored as the second row with level 750.
        hub.weightInrease.performClick();
        submitSheet(hub, "250");
        assertEquals("در افزایش وزن نمیتوانید هدف بیشتر از 200 کیلو گرم ثبت کنید", GoalsApp.toast());
        submitSheet(hub, "90");
        GoalsApp.later(1000);
        goals = new WeightCalorieDb(hub).getGoals(user);
        assertEquals(2, goals.size());
        assertEquals(0, goals.get(0).status);      // the lose goal is closed, not reached (80 > 70)
        assertEquals(0, goals.get(0).code);
        assertEquals(1, goals.get(1).status);
        assertEquals(750, goals.get(1).level);
        assertEquals("افزایش وزن با سرعت متوسط به 90 کیلوگرم", hub.previousGoalText.getText().toString());
    }

    @Test
    public void customWeightGoalWithItsCalorieSlider() throws Exception {
        int user = GoalsApp.addUser(80f, 0);
        Type_Hadaf hub = subscribedHub();
        // The custom goal screen opens from settingGif and refuses to save until a weight target
        // is chosen.
        Hadaf custom = GoalsApp.start(Hadaf.class, GoalsApp.click(hub, hub.settingGif));
        custom.txtSaveGoal.performClick();
        assertEquals("لطفا ابتدا برای خود هدف وزنی تعیین کنید", GoalsApp.toast());
        // With a weight of 72 kg and 500 on the calorie slider, the allowed calories must equal
        // the profile's dailyCalories, and the goal calories must be 500 less.
        custom.weightSeekBar.setProgress(72);
        custom.calorieSeekBar.setProgress(500);
        assertEquals("می خواهم 72 کیلوگرم شوم", custom.txtGoalWeight.getText().toString());
        float allowed = Float.parseFloat(custom.txtAllowedCalorie.getText().toString());
        assertEquals(hub.profile.dailyCalories(), allowed, 0.01f);   // age and activity in their places
        assertEquals(allowed - 500, Float.parseFloat(custom.txtGoalCalorie.getText().toString()), 0.01f);
        custom.txtSaveGoal.performClick();
        GoalsApp.later(1000);
        // After the delayed save the screen finishes, and the row holds the current 80 kg as
        // ratio, 72 as score and -500 as level.
        assertTrue(custom.isFinishing());
        PlantProfile goal = new WeightCalorieDb(custom).getGoals(user).get(0);
        assertEquals("وزن", goal.body);
        assertEquals(72f, goal.score, 0f);
        assertEquals(80f, goal.ratio, 0f);
        assertEquals(-500, goal.level);
    }

    @Test
    public void exerciseGoalNeedsAWeightGoalFirst() throws Exception {
        int user = GoalsApp.addUser(80f, 0);
        Type_Hadaf hub = subscribedHub();
        // Without a weight goal the exercise card only shows a toast, so a 4-week keep goal is set
        // first.
        hub.sportCard.performClick();
        assertEquals(" لطفا ابتدا هدف وزنی تعیین کنید ", GoalsApp.toast());
        hub.weightKeep.performClick();
        submitSheet(hub, "4");
        GoalsApp.later(1000);

        // Now the card opens the exercise screen, which names the keep goal. A value of 4000 is
        // refused, and 300 is saved as the row after the keep goal, at index 1.
        Hadaf_Varzeshi sport = GoalsApp.start(Hadaf_Varzeshi.class, GoalsApp.click(hub, hub.sportCard));
        assertEquals("شما هدف نگهداری وزن برای خود ثبت کرده اید .", sport.weightText.getText().toString());
        sport.valueEdit.setText("4000");
        sport.saveText.performClick();
        assertEquals("هدف ورزشی نمیتواند بیشتر از 3000 کالری باشد", GoalsApp.toast());
        sport.valueEdit.setText("300");
        sport.saveText.performClick();
        assertTrue(sport.isFinishing());
        PlantProfile goal = new WeightCalorieDb(sport).getGoals(user).get(1);
        assertEquals("ورزش", goal.body);
        assertEquals(300f, goal.score, 0f);
        // A reopened hub shows the stored 300 as the daily calories to burn.
        hub = openHub();
        assertEquals("شما روزانه باید مقدار 300 کالری بسوزانید .", hub.previousSportText.getText().toString());
    }

    /**
     * Clicks a button of the latest dialog and idles the looper, so the result is in place before
     * the checks.
     */
    private static void answer(int button) {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(button).performClick();
        GoalsApp.idle();
    }

    @Test
    public void resetExerciseSizeAndWeightGoals() throws Exception {
        // A profile belly of 90 allows the belly goal to 80. The rows end up as weight, belly and
        // exercise at indexes 0 to 2.
        int user = GoalsApp.addUser(80f, 90);
        Type_Hadaf hub = subscribedHub();
        hub.weightKeep.performClick();
        submitSheet(hub, "4");
        GoalsApp.later(1000);
        hub.stomachCard.performClick();
        ((EditText) hub.bottomSheetDialog.findViewById(R.id.bubbleseekbar_dialog_hadaf_varzeshi)).setText("80");
        hub.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_sabt_hadaf).performClick();
        GoalsApp.later(1000);
        Hadaf_Varzeshi sport = GoalsApp.start(Hadaf_Varzeshi.class, GoalsApp.click(hub, hub.sportCard));
        sport.valueEdit.setText("300");
        sport.saveText.performClick();
        hub = openHub();
        WeightCalorieDb db = new WeightCalorieDb(hub);

        hub.sportResetText.performClick();
        // Answering no leaves the exercise goal active; yes turns it off with a toast, and the
        // hub's exercise text changes.
        answer(R.id.txt_dialog_hadaf_no);
        assertEquals(1, db.getGoals(user).get(2).status);
        hub.sportResetText.performClick();
        answer(R.id.txt_dialog_hadaf_yes);
        assertEquals("هدف ورزشی با موفقیت غیر فعال شد", GoalsApp.toast());
        assertEquals(0, db.getGoals(user).get(2).status);
        assertEquals("برای خود هدف ورزشی تعیین کنید", hub.previousSportText.getText().toString());

        // resetText here acts on the belly goal alone: status 0 and code 0, width holding 90, and
        // the belly ring back at 0.
        hub.resetText.performClick();
        answer(R.id.txt_dialog_hadaf_yes);
        List<PlantProfile> goals = db.getGoals(user);
        assertEquals(1, goals.get(0).status);          // the weight goal stays
        assertEquals(0, goals.get(1).status);          // the belly goal is closed, not reached (90 > 80)
        assertEquals(0, goals.get(1).code);
        assertEquals(90f, goals.get(1).width, 0f);
        assertEquals(0, (int) hub.stomachCP.getProgress());

        // Resetting the weight goal closes it with code 1, restores calorieinday to the profile's
        // calculate value, and leaves the hub reporting no goal.
        hub.weightResetText.performClick();
        answer(R.id.txt_dialog_hadaf_yes);
        goals = db.getGoals(user);
        assertEquals(0, goals.get(0).status);
        assertEquals(1, goals.get(0).code);            // kept at 80 kg
        assertEquals(hub.profile.calculate(), GoalsApp.selected().calorieinday, 0.5f);
        assertEquals("در حال حاضر هیچ هدفی ثبت نشده است", hub.previousGoalText.getText().toString());
    }
}

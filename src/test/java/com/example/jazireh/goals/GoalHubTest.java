/*
 * Robolectric tests of the goals hub (Type_Hadaf), opened from MainActivity's tools page without a
 * subscription. They check the keep-weight sheet's input checks and the goal row it stores. They
 * check that the belly-size goal first needs a size in the profile. They also check that each
 * locked goal and the exercise card lead to BuyKotlin. Goals are read back through
 * WeightCalorieDb.getGoals for the user made by GoalsApp.addUser.
 */
package com.example.jazireh.goals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.database.WeightCalorieDb;
import app.model.PlantProfile;

@RunWith(RobolectricTestRunner.class)
public class GoalHubTest {

    /**
     * Each call builds a new MainActivity and hub, so a test can reopen the hub to see data
     * written since.
     */
    private Type_Hadaf openHub() {
        MainActivity main = GoalsApp.main();
        Intent i = GoalsApp.click(main, main.toolsPage.findViewById(R.id.txt_main_hadaf));
        return GoalsApp.start(Type_Hadaf.class, i);
    }

    @Test
    public void keepWeightGoalFromTheBottomSheetFillsTheRing() {
        int user = GoalsApp.addUser(80f, 0);
        Type_Hadaf hub = openHub();
        hub.weightKeep.performClick();
        // The weeks field and the submit view belong to the bottom sheet the click just opened, so
        // they are looked up only after that click.
        EditText weeks = hub.bottomSheetDialog.findViewById(R.id.bubbleseekbar_dialog_hadaf_taghziye);
        View submit = hub.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_sabt_hadaf);
        submit.performClick();
        assertEquals("هیچ مقداری وارد نکرده اید", GoalsApp.toast());
        weeks.setText("60");
        submit.performClick();
        // An empty field and 60 weeks are both refused with a toast before 4 weeks is accepted.
        assertEquals("نهایتا تا 48 هفته میتوانید هدف نگهداری وزن ثبت کنید", GoalsApp.toast());
        weeks.setText("4");
        submit.performClick();
        // The goal row and ring are only checked after the main looper is run 1000 ms ahead, so
        // the sheet's delayed work has finished.
        GoalsApp.later(1000);
        List<PlantProfile> goals = new WeightCalorieDb(hub).getGoals(user);
        assertEquals(1, goals.size());
        assertEquals("وزن", goals.get(0).body);
        // The keep goal is stored as an active row (status 1) with level 0 and the current 80 kg
        // as its score, and the weight ring is full at 100.
        assertEquals(1, goals.get(0).status);
        assertEquals(0, goals.get(0).level);
        assertEquals(80f, goals.get(0).score, 0f);
        assertEquals(100, (int) hub.weightCP.getProgress());
        assertTrue(hub.previousGoalText.getText().toString().startsWith("هدف شما نگهداری از وزن است"));
    }

    @Test
    public void bellyGoalNeedsTheSizeFirstThenShowsItsRing() {
        int user = GoalsApp.addUser(80f, 0);
        Type_Hadaf hub = openHub();
        hub.stomachCard.performClick();
        android.widget.TextView result = hub.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_result);
        // With belly 0 in the profile, the sheet's result text asks for the size, and submitting
        // 80 is refused without storing any goal.
        assertTrue(result.getText().toString().startsWith("دور شکم خود را هنوز وارد نکرده اید"));
        ((EditText) hub.bottomSheetDialog.findViewById(R.id.bubbleseekbar_dialog_hadaf_varzeshi)).setText("80");
        hub.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_sabt_hadaf).performClick();
        assertEquals("ابتدا باید سایز اولیه خود را وارد کنید", GoalsApp.toast());
        assertTrue(new WeightCalorieDb(hub).getGoals(user).isEmpty());
        hub.stomachCard.performClick();
        // Tapping that result text starts the profile screen.
        Intent profile = GoalsApp.click(hub, hub.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_result));
        assertEquals(com.example.jazireh.login.Profile.class.getName(), profile.getComponent().getClassName());

        // the size entered on the profile (here straight into the row) and the goal set from the sheet
        new app.database.UserDatabaseHelper(hub).updateDoreMeasures(user, 0, 90, 0, 0, 0);
        // The hub is reopened after the size 90 is written, so the new sheet sees a stored size.
        hub = openHub();
        hub.stomachCard.performClick();
        EditText size = hub.bottomSheetDialog.findViewById(R.id.bubbleseekbar_dialog_hadaf_varzeshi);
        View submit = hub.bottomSheetDialog.findViewById(R.id.txt_dialog_hadaf_sabt_hadaf);
        submit.performClick();
        assertEquals("هیچ مقداری وارد نکرده اید", GoalsApp.toast());
        size.setText("80");
        submit.performClick();
        GoalsApp.later(1000);
        PlantProfile goal = new WeightCalorieDb(hub).getGoals(user).get(0);
        assertEquals("سایز/شکم", goal.body);
        // The belly goal keeps the starting size 90 in ratio and the target 80 in score. The
        // ring's text names the target and shows 0% at the start.
        assertEquals(90f, goal.ratio, 0f);
        assertEquals(80f, goal.score, 0f);
        assertEquals("کاهش سایز به 80.0", hub.stomachProgressText.getText().toString());
        assertEquals("0%", hub.stomachPercent.getText().toString());
    }

    @Test
    public void loseGainCustomAndExerciseGoalsStayLocked() {
        GoalsApp.addUser(80f, 0);
        Type_Hadaf hub = openHub();
        // Without a subscription, three lock views and the settings lock are shown.
        assertEquals(View.VISIBLE, hub.lockChild1.getVisibility());
        assertEquals(View.VISIBLE, hub.lockChild2.getVisibility());
        assertEquals(View.VISIBLE, hub.lockChild3.getVisibility());
        assertEquals(View.VISIBLE, hub.settingLockStatus.getVisibility());
        // Each of these views, the exercise card included, starts the buy screen.
        for (View v : new View[]{hub.lockChild1, hub.lockChild2, hub.settingLockStatus, hub.settingGif, hub.sportCard}) {
            Intent next = GoalsApp.click(hub, v);
            assertEquals(BuyKotlin.class.getName(), next.getComponent().getClassName());
        }
    }
}

/*
 * Tests the plan grids: the free men's 28-day plan, the women's 14-day stretch, and the four
 * women's 30-day plans opened after a purchase. Each test opens a grid and checks how many day
 * cells it has, which days can be clicked and the progress percentage. It finishes day 1, either
 * by writing completion straight to FitnessDatabase or by running a whole session through
 * session(). It then rebuilds the grid from its own Intent to show the new percentage, and ends by
 * resetting through reset().
 */
package com.example.jazireh.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Page1_WomanOrMan;
import com.example.jazireh.Exercises.Page2_woman;
import com.example.jazireh.Exercises.Page3_WorkOutPeriod;
import com.example.jazireh.Exercises.Page3_WorkoutWomenPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;
import com.example.jazireh.Exercises.Page5_DoExercise;
import com.example.jazireh.Exercises.Page6_FinishExercise;
import com.example.jazireh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.FitnessDatabase;

/** The plans' day grids: the men's 28-day plan, the women's 14-day stretch and the 30-day plans (both bought). */
@RunWith(RobolectricTestRunner.class)
public class PlanTest {

    /**
     * Builds a new FitnessDatabase helper on the test application, so a read sees what the
     * activities have already written.
     */
    static FitnessDatabase fitness() {
        return new FitnessDatabase(ExerciseApp.app());
    }

    /**
     * Clears a grid the way a user would: the reset label opens a confirm dialog, and the yes
     * button is taken from the latest dialog before anything else opens. The success toast must
     * follow.
     */
    static void reset(android.app.Activity grid) {
        grid.findViewById(R.id.txt_page3w_reset).performClick();
        PlayerTest.dialogView(R.id.btn_dialog_pageyes).performClick();
        assertEquals("ریستارت با موفقیت انجام شد", ExerciseApp.toast());
    }

    /** Runs a session in the player, skipping each rest and finishing each exercise, and returns the summary's Intent. */
    static Intent session(Page4_Day_Exercises day) {
        // Robolectric records an activity start without launching it, so the player is built by
        // hand from the Intent that the start button asked for.
        Intent start = ExerciseApp.click(day, day.startButton);
        org.robolectric.android.controller.ActivityController<Page5_DoExercise> player =
                Robolectric.buildActivity(Page5_DoExercise.class, start).setup();
        Page5_DoExercise play = player.get();
        Intent summary = null;
        // Each pass takes one step: skip a visible rest, tap the counter of a counted exercise, or
        // let a timed exercise run one second. The loop stops once the player starts another
        // activity. The cap of 120 passes makes a stuck player fail the assert below instead of
        // hanging.
        for (int i = 0; summary == null && i < 120; i++) {
            if (play.first_layout.getVisibility() == View.VISIBLE) play.alertkhodkar.performClick();
            else if (play.mode.equals("count")) play.counterView.performClick();
            else PlayerTest.idle(1);
            summary = shadowOf(play).getNextStartedActivity();
        }
        player.pause().stop();                                    // the summary covers the player
        assertEquals(Page6_FinishExercise.class.getName(), summary.getComponent().getClassName());
        return summary;
    }

    @Test
    public void men28DayGridOpensDoneDaysAndTheNextGoesOnAndResets() throws Exception {
        Page3_WorkOutPeriod grid = PlayerTest.grid();
        // Level 1 starts empty. Only day 1 can be clicked, and the 29th cell is hidden because the
        // grid has 28 days.
        assertEquals("0 %", grid.txt_percent.getText().toString());
        assertEquals(28, grid.dayViews.size());
        assertEquals(View.GONE, grid.findViewById(R.id.txt_Page3w_day29).getVisibility());
        assertTrue(grid.dayViews.get(0).isClickable());
        assertFalse(grid.dayViews.get(1).isClickable());
        Intent day1 = ExerciseApp.click(grid, grid.dayViews.get(0));
        assertEquals("1", day1.getStringExtra("Day"));
        assertEquals("1", day1.getStringExtra("lvl"));

        // Day 1 is written complete directly, and the grid is rebuilt from its own Intent, so it
        // reads progress when it is created. One of 28 days is about 3.6 %, which is shown as "3
        // %".
        fitness().setCompleteByDay(1, 100);                       // as the player does when day 1 is done
        grid = Robolectric.buildActivity(Page3_WorkOutPeriod.class, grid.getIntent()).setup().get();
        assertEquals("3 %", grid.txt_percent.getText().toString());
        assertTrue(grid.dayViews.get(1).isClickable());
        // The go button opens the first unfinished day, which is now day 2.
        assertEquals("2", ExerciseApp.click(grid, grid.findViewById(R.id.fab_Page3w_Go)).getStringExtra("Day"));

        reset(grid);
        assertEquals("0 %", grid.txt_percent.getText().toString());
        assertFalse(grid.dayViews.get(1).isClickable());
        // The reset clears the stored completion as well as the label and the day locks.
        assertEquals(0, fitness().getFitnessByLevel(1).get(0).complete);
    }

    @Test
    public void women14DayStretchAfterPurchaseRunsDayOneAndResets() throws Exception {
        ExerciseApp.sounds(R.raw.sot, R.raw.ding, R.raw.cheer);
        Page1_WomanOrMan hub = ExerciseApp.hub();
        Page2_woman locked = ExerciseApp.open(hub, hub.womanImage, Page2_woman.class);
        // The women's page is opened again from the hub after buying, and the new page hides the
        // lock layout.
        ExerciseApp.buy(locked, locked.days14Image);
        Page2_woman women = ExerciseApp.open(hub, hub.womanImage, Page2_woman.class);
        assertEquals(View.GONE, women.lockLayout1.getVisibility());
        Page3_WorkOutPeriod grid = ExerciseApp.open(women, women.days14Image, Page3_WorkOutPeriod.class);
        assertEquals(14, grid.dayViews.size());
        assertEquals(View.GONE, grid.findViewById(R.id.txt_Page3w_day15).getVisibility());

        Page4_Day_Exercises day = ExerciseApp.open(grid, grid.findViewById(R.id.fab_Page3w_Go), Page4_Day_Exercises.class);
        // The stretch plan passes its level under "lvl_zan", not "lvl".
        assertEquals("5", day.getIntent().getStringExtra("lvl_zan"));
        assertEquals(2, day.exerciseItems.size());                // the plan's day-1 rows in StretchingEx.db
        session(day);
        grid = Robolectric.buildActivity(Page3_WorkOutPeriod.class, grid.getIntent()).setup().get();
        // One of 14 days is about 7.1 %, shown as "7 %".
        assertEquals("7 %", grid.txt_percent.getText().toString());

        reset(grid);
        assertEquals("0 %", grid.txt_percent.getText().toString());
    }

    @Test
    public void thirtyDayPlansAfterPurchaseRunDayOneAndReset() throws Exception {
        ExerciseApp.sounds(R.raw.sot, R.raw.ding, R.raw.cheer);
        Page1_WomanOrMan hub = ExerciseApp.hub();
        Page2_woman locked = ExerciseApp.open(hub, hub.womanImage, Page2_woman.class);
        // Buying through the keep-fit tile is enough for all four tiles to open the women's 30-day
        // grid. Each tile carries its own level: keep fit 14, build muscle 16, butt lift 17, lose
        // belly fat 15.
        ExerciseApp.buy(locked, locked.keepFitImage);
        Page2_woman women = ExerciseApp.open(hub, hub.womanImage, Page2_woman.class);
        View[] tiles = {women.keepFitImage, women.buildMuscleImage, women.buttLiftImage, women.loseBellyFatImage};
        String[] levels = {"14", "16", "17", "15"};
        for (int i = 0; i < 4; i++) {
            Intent plan = ExerciseApp.click(women, tiles[i]);
            assertEquals(Page3_WorkoutWomenPeriod.class.getName(), plan.getComponent().getClassName());
            assertEquals(levels[i], plan.getStringExtra("lvl"));
        }

        Page3_WorkoutWomenPeriod grid = ExerciseApp.open(women, women.loseBellyFatImage, Page3_WorkoutWomenPeriod.class);
        assertEquals("0 %", grid.txt_Page3w_darsad.getText().toString());
        Page4_Day_Exercises day = ExerciseApp.open(grid, grid.fab_Page3w_Go, Page4_Day_Exercises.class);
        assertEquals("15", day.getIntent().getStringExtra("lvl"));
        assertEquals(2, day.exerciseItems.size());
        session(day);
        // The session stores day 1 as 100 complete under level 15, the level the belly-fat tile
        // passed.
        assertEquals(100, fitness().getFitnessByLevel(15).get(0).complete);
        grid = Robolectric.buildActivity(Page3_WorkoutWomenPeriod.class, grid.getIntent()).setup().get();
        // One of 30 days is about 3.3 %, shown as "3 %".
        assertEquals("3 %", grid.txt_Page3w_darsad.getText().toString());

        reset(grid);
        assertEquals("0 %", grid.txt_Page3w_darsad.getText().toString());
    }
}

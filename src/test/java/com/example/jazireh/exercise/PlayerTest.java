/*
 * Tests the guided workout for day 1 of the men's plan, from the exercise preview through the
 * player to the summary and the calorie diary. The player's rest and exercise countdowns run on
 * the main looper, so idle() moves them forward in virtual seconds. Dialog buttons are reached
 * through dialogView(), and burned calories are read back from the diary with logged(). The tests
 * cover adding extra rest time and its limit, pausing, moving back and forward between exercises,
 * leaving the player partway through, and a countdown surviving the activity being stopped and
 * restarted.
 */
package com.example.jazireh.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.jazireh.Exercises.Page1_WomanOrMan;
import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.example.jazireh.Exercises.Page3_WorkOutPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;
import com.example.jazireh.Exercises.Page5_DoExercise;
import com.example.jazireh.Exercises.Page6_FinishExercise;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.database.CalorieDbHelper;
import app.database.FitnessDatabase;

/**
 * Day 1 of the men's 28-day plan (sample rows of the stand-in server: man_img exercise 1 timed
 * 10 s at 1.0 kcal/s, exercise 2 counted 20 times at 0.5 kcal): preview, guided player, summary.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    /**
     * Moves the main looper's clock forward and runs every callback that falls due in that time.
     * This is how the player's countdowns advance without waiting in real time.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Always reads from the most recently shown dialog, so it must be called before any other
     * dialog opens.
     */
    static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    /** The 28-day plan's grid at level 1 (free), reached from the hub. */
    static Page3_WorkOutPeriod grid() throws Exception {
        ExerciseApp.sounds(R.raw.sot, R.raw.ding, R.raw.cheer);
        Page1_WomanOrMan hub = ExerciseApp.hub();
        // The man1 tile opens a level dialog instead of starting an activity, and level 1 is then
        // picked from that dialog.
        Page2_TypeExercises men = ExerciseApp.open(hub, hub.manImage, Page2_TypeExercises.class);
        men.man1.performClick();
        return ExerciseApp.open(men, dialogView(R.id.txt_dialog_lvl_1), Page3_WorkOutPeriod.class);
    }

    /**
     * Reads the diary rows stored under the sample workout's name. Burned energy is stored as a
     * negative number.
     */
    static Cursor logged() {
        return new CalorieDbHelper(ExerciseApp.app()).getReadableDatabase().rawQuery(
                "SELECT energy, workoutperiod FROM user_calori_table WHERE workoutname = ?", new String[]{"تمرین در باشگاه نمونه"});
    }

    @Test
    public void dayOneRunsRestTimedAndCountedExercisesThenTheSummaryLogsItsCalories() throws Exception {
        Page3_WorkOutPeriod grid = grid();
        Page4_Day_Exercises day = ExerciseApp.open(grid, grid.findViewById(R.id.fab_Page3w_Go), Page4_Day_Exercises.class);
        assertEquals("روز اول", day.dayTitleView.getText().toString());
        ExerciseApp.row(day.exerciseList, 0).findViewById(R.id.RL_recyclerview_click).performClick();
        assertEquals("نمونه", ((TextView) dialogView(R.id.txt_matn_workout)).getText().toString());   // the description

        Page5_DoExercise play = ExerciseApp.open(day, day.startButton, Page5_DoExercise.class);
        assertEquals("1 / 2", play.shomarande.getText().toString());
        // The opening rest is 25 s, and its first tick comes at once, leaving 24.
        assertEquals(24, play.secondsLeft);                  // 25 s, the first tick at once
        play.longer_rest.performClick();
        // Each press adds 20 s: 24 + 20 = 44.
        assertEquals(44, play.secondsLeft);
        play.longer_rest.performClick();                          // 64 s would pass the 60 s limit
        assertEquals(44, play.secondsLeft);
        assertEquals("حداکثر می تواند 60 ثانیه باشد", ExerciseApp.toast());
        play.alertkhodkar.performClick();                         // skip the rest
        assertEquals("timer", play.mode);
        play.counterView.performClick();                          // pause
        // While the exercise is paused, 20 s pass and its 10 s stay untouched.
        idle(20);
        assertEquals(10, play.secondsLeft);
        play.counterView.performClick();                          // resume: 10 s pass, 10 kcal
        idle(11);
        // After 10 s at 1.0 kcal/s, n moves to 1 and calories reach 10. The extra second lets the
        // last tick land.
        assertEquals(1, play.n);
        assertEquals(10f, play.calories, 0.01f);
        assertEquals(View.VISIBLE, play.first_layout.getVisibility());   // resting before exercise 2
        // The 25 s rest before the second exercise runs out, and the counted exercise begins.
        idle(26);
        assertEquals("count", play.mode);

        // Answering no in the confirm dialog moves n back to 0. Moving forward again skips
        // exercise 1 without adding its calories a second time.
        play.back_exercise.performClick();                        // previous: back to exercise 1
        dialogView(R.id.btn_dialog_confirm_no).performClick();
        assertEquals(0, play.n);
        play.next_img.performClick();                             // next: skipped, no calories
        dialogView(R.id.btn_dialog_confirm_no).performClick();
        assertEquals(1, play.n);
        assertEquals("count", play.mode);
        // The counter finishes the last exercise. The 10 kcal from exercise 1 plus 20 × 0.5 = 10
        // gives 20 in the summary, and day 1 is stored as 100 complete.
        Intent summary = ExerciseApp.click(play, play.counterView);   // "done": 20 x 0.5 kcal
        assertEquals(Page6_FinishExercise.class.getName(), summary.getComponent().getClassName());
        assertEquals(20f, summary.getFloatExtra("calory", 0), 0.01f);
        assertEquals(100, new FitnessDatabase(ExerciseApp.app()).getFitnessByLevel(1).get(0).complete);

        Page6_FinishExercise finish = Robolectric.buildActivity(Page6_FinishExercise.class, summary).setup().get();
        assertEquals("20", finish.txt_page6_calori.getText().toString());
        Intent share = ExerciseApp.click(finish, finish.findViewById(R.id.ln_ex_shareUs));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("cafebazaar.ir/app/com.example.jazireh"));
        Intent home = ExerciseApp.click(finish, finish.btn_page6_finish);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        Cursor row = logged();
        assertTrue(row.moveToFirst());
        // The finish button writes the burn to the diary as -20 before going to the main screen.
        assertEquals(-20f, row.getFloat(0), 0.01f);
        String[] time = summary.getStringExtra("time").split(":");      // "SS : MM : HH", logged as minutes
        // The logged period is seconds / 60 + minutes. For example, "30 : 01 : 00" gives 0.5 + 1 =
        // 1.5.
        assertEquals(Float.parseFloat(time[0].trim()) / 60 + Float.parseFloat(time[1].trim()), row.getFloat(1), 0.01f);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        assertEquals("20", main.calorieBurnedText.getText().toString());

        grid = Robolectric.buildActivity(Page3_WorkOutPeriod.class, grid.getIntent()).setup().get();
        assertEquals("3 %", grid.txt_percent.getText().toString());
        assertTrue(grid.dayViews.get(1).isClickable());           // day 2 opens next

        // the hub opened again takes the data it holds as loaded: nothing downloaded anew, the day's progress kept
        Page1_WomanOrMan again = ExerciseApp.open(main, main.toolsPage.findViewById(R.id.txt_main_exercise), Page1_WomanOrMan.class);
        // Queued main-looper work is run so the reopened hub has settled before its loaded flag is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.loaded);
        Page2_TypeExercises men = ExerciseApp.open(again, again.manImage, Page2_TypeExercises.class);
        assertEquals("3 %", ExerciseApp.open(men, men.man1, Page3_WorkOutPeriod.class).txt_percent.getText().toString());
    }

    @Test
    public void backAsksWhetherTheCaloriesSoFarCount() throws Exception {
        Page3_WorkOutPeriod grid = grid();
        Page4_Day_Exercises day = ExerciseApp.open(grid, grid.dayViews.get(0), Page4_Day_Exercises.class);
        Page5_DoExercise play = ExerciseApp.open(day, day.startButton, Page5_DoExercise.class);
        play.alertkhodkar.performClick();
        // Exercise 1 lasts 10 s; the extra second lets its last tick land.
        idle(11);                                                 // exercise 1 done: 10 kcal

        play.onBackPressed();
        // The no button keeps the calories so far: the diary gets -10 and the player closes, but
        // the day is not marked complete.
        dialogView(R.id.btn_dialog_confirm_no).performClick();    // "count them"
        Cursor row = logged();
        assertTrue(row.moveToFirst());
        assertEquals(-10f, row.getFloat(0), 0.01f);
        assertTrue(play.isFinishing());
        assertFalse(new FitnessDatabase(ExerciseApp.app()).getFitnessByLevel(1).get(0).complete == 100);
    }

    @Test
    public void aCountdownGoesOnWhenTheExitDialogIsCancelledOrTheAppIsLeftAndReturnedTo() throws Exception {
        Page3_WorkOutPeriod grid = grid();
        Page4_Day_Exercises day = ExerciseApp.open(grid, grid.dayViews.get(0), Page4_Day_Exercises.class);
        org.robolectric.android.controller.ActivityController<Page5_DoExercise> player =
                Robolectric.buildActivity(Page5_DoExercise.class, ExerciseApp.click(day, day.startButton)).setup();
        Page5_DoExercise play = player.get();
        // Back during the opening rest shows the exit dialog, and cancelling it must let the
        // countdown carry on.
        play.onBackPressed();                                     // while getting ready: cancel
        dialogView(R.id.txt_dialog_confirm_enseraf).performClick();
        // 26 s covers the 25 s rest, so exercise 1 appears with nothing credited yet.
        idle(26);
        assertEquals(0, play.n);                                  // exercise 1 comes, nothing credited
        assertEquals(View.VISIBLE, play.second_layout.getVisibility());
        assertEquals(0f, play.calories, 0.01f);

        idle(11);                                                 // exercise 1 done: resting before exercise 2
        int left = play.secondsLeft;
        // The player goes through pause, stop, restart and resume. Three seconds later the rest
        // countdown is exactly 3 lower, so it neither restarted nor lost time.
        player.pause().stop().restart().resume();                 // the app left and returned to
        idle(3);
        assertEquals(left - 3, play.secondsLeft);
    }
}

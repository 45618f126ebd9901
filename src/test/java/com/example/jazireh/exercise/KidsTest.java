/*
 * Exercises the kids' menu and its workout screen, using data downloaded through ExerciseApp.hub.
 * The workout's timers run on the main looper, and PlayerTest.idle advances them. The second test
 * pauses and resumes the activity during an exercise and during a rest, to check that the
 * countdowns continue rather than restart.
 */
package com.example.jazireh.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Kids_doExercises;
import com.example.jazireh.Exercises.Page1_WomanOrMan;
import com.example.jazireh.Exercises.exercise_kids;
import com.example.jazireh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The kids' menu (music on and off, four levels) and the kids' workout (40 s per exercise). */
@RunWith(RobolectricTestRunner.class)
public class KidsTest {

    /** Taps a tile; it opens its screen when its pulse has played. */
    static Intent tap(exercise_kids menu, View tile) {
        tile.performClick();
        // Without this second of looper time, the screen would not have been started yet and
        // getNextStartedActivity would return null.
        PlayerTest.idle(1);
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void menuOpensEachLevelAndTheWorkoutRunsItsExercises() throws Exception {
        ExerciseApp.sounds(R.raw.kids_first, R.raw.kids_workout, R.raw.kids_click);
        Page1_WomanOrMan hub = ExerciseApp.hub();
        exercise_kids menu = ExerciseApp.open(hub, hub.babyImage, exercise_kids.class);
        // Opening the menu starts its music.
        assertTrue(menu.mp.isPlaying());
        menu.sedaImage.performClick();                            // music off
        // Switching the music off leaves mp null, so switching it on must create a new player.
        assertNull(menu.mp);
        menu.sedaImage.performClick();                            // and on again
        assertTrue(menu.mp.isPlaying());

        View[] tiles = {menu.ln_ex_babyMiddle, menu.ln_ex_babyHard, menu.ln_ex_babyAnimal};
        String[] types = {"mediume", "hard", "animal"};
        int[] samples = {16, 16, 17};                             // the server's sample rows of levels 2-4
        for (int i = 0; i < 3; i++) {
            Intent level = tap(menu, tiles[i]);
            assertEquals(types[i], level.getStringExtra("type"));
            // Each level's workout screen loads the sample rows the server sent for that level.
            assertEquals(samples[i], Robolectric.buildActivity(Kids_doExercises.class, level).setup().get().exerciseItems.size());
        }
        Intent easy = tap(menu, menu.ln_ex_babyEasy);
        // The easy level is tapped last and kept for the full workout run below.
        assertEquals("easy", easy.getStringExtra("type"));

        Kids_doExercises kids = Robolectric.buildActivity(Kids_doExercises.class, easy).setup().get();
        assertEquals(1, kids.exerciseItems.size());              // the server's one level-1 sample
        assertEquals("نمونه: بازی ۱", kids.txtName.getText().toString());
        kids.cvStart.performClick();
        // After 20 s of the 40 s exercise, the button already shows the label for the last
        // exercise.
        PlayerTest.idle(20);
        assertEquals(20, kids.tamrinSize);
        assertEquals("اتمام", kids.txtStartBtn.getText().toString());   // the last exercise
        // 21 more seconds bring the total to 41, past the single exercise's 40 s, so the screen
        // finishes.
        PlayerTest.idle(21);
        assertTrue(kids.isFinishing());                           // done after its 40 s
    }

    @Test
    public void theCountdownsGoOnWhenTheAppIsLeftAndReturnedTo() throws Exception {
        ExerciseApp.sounds(R.raw.kids_first, R.raw.kids_workout, R.raw.kids_click);
        Page1_WomanOrMan hub = ExerciseApp.hub();
        exercise_kids menu = ExerciseApp.open(hub, hub.babyImage, exercise_kids.class);
        org.robolectric.android.controller.ActivityController<Kids_doExercises> screen =
                Robolectric.buildActivity(Kids_doExercises.class, tap(menu, menu.ln_ex_babyMiddle)).setup();
        Kids_doExercises kids = screen.get();
        kids.cvStart.performClick();
        screen.pause().resume();                                  // left during exercise 1 and returned to
        // 42 s cover the first exercise's 40 s, with slack, so the screen must now be in its rest.
        PlayerTest.idle(42);
        assertEquals(View.VISIBLE, kids.restLayout.getVisibility());   // exercise 1 done: resting
        screen.pause().resume();                                  // left during the rest
        // 21 more seconds end the rest and bring up the next exercise.
        PlayerTest.idle(21);
        assertEquals(View.VISIBLE, kids.mainLayout.getVisibility());   // exercise 2 is shown
        // currentIndex counts from zero, so 1 is the second exercise.
        assertEquals(1, kids.currentIndex);
    }
}

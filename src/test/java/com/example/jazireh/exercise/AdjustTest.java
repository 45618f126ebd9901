/*
 * Drives one scenario across three screens: the first day of a plan grid, the purchase that
 * unlocks it, and the difficulty adjuster. The adjuster is built from the Intent the adjust button
 * starts. Saving there writes the new level to the "lvl" preferences file, which the catalogue
 * screens also use.
 */
package com.example.jazireh.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Exercises.Adjust_Exercises;
import com.example.jazireh.Exercises.Page3_WorkOutPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The difficulty adjustment of a day's preview: behind the subscription, then it moves the plan's level. */
@RunWith(RobolectricTestRunner.class)
public class AdjustTest {

    @Test
    public void adjustIsLockedUntilBoughtThenOneStepHarderSavesTheNextLevel() throws Exception {
        Page3_WorkOutPeriod grid = PlayerTest.grid();
        Page4_Day_Exercises day = ExerciseApp.open(grid, grid.dayViews.get(0), Page4_Day_Exercises.class);
        assertEquals(View.VISIBLE, day.lockLayout.getVisibility());
        ExerciseApp.buy(day, day.adjustButton);

        // A new instance built from the same Intent runs setup again after the purchase, so its
        // lock check sees the bought subscription.
        day = Robolectric.buildActivity(Page4_Day_Exercises.class, day.getIntent()).setup().get();
        assertEquals(View.GONE, day.lockLayout.getVisibility());
        Intent adjustIntent = ExerciseApp.click(day, day.adjustButton);
        // The level reaches the adjuster as a string extra.
        assertEquals("1", adjustIntent.getStringExtra("lvl"));
        Adjust_Exercises adjust = Robolectric.buildActivity(Adjust_Exercises.class, adjustIntent).setup().get();
        assertEquals(View.GONE, adjust.asantar1.getVisibility());  // level 1: nothing easier
        assertEquals(View.GONE, adjust.kamiasan1.getVisibility());

        adjust._kamisakht1.performClick();                        // one step harder
        assertEquals(View.VISIBLE, adjust.zakhire.getVisibility());
        adjust.saveSelectBtn.performClick();
        PlayerTest.idle(5);
        // Level 1 plus one harder step gives 2. The default 0 would show if the save never
        // happened.
        assertEquals(2, adjust.getSharedPreferences("lvl", 0).getInt("lvl", 0));
        assertEquals("مربی برنامه شمارا تغییر داد", ExerciseApp.toast());
        assertTrue(adjust.isFinishing());
    }
}

/*
 * Checks which catalogue tiles open content directly and which lead to the buy screen, for a user
 * who is online and already has the exercise data downloaded through ExerciseApp.hub. Each tap
 * goes through ExerciseApp.click, and the test compares the target class and extras of the started
 * Intent. Free targets are then built from that Intent to check what they load. The men's
 * full-body tile first shows a level picker, and its free choice both opens the plan grid and
 * stores the level.
 */
package com.example.jazireh.exercise;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.Exercises.Page1_WomanOrMan;
import com.example.jazireh.Exercises.Page2_TypeExercises;
import com.example.jazireh.Exercises.Page2_woman;
import com.example.jazireh.Exercises.Page3_WorkOutPeriod;
import com.example.jazireh.Exercises.Page4_Day_Exercises;
import com.example.jazireh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The men's and women's catalogues: free tiles open their plan or session, the others stay behind the subscription. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    /**
     * Throws NullPointerException if the tap started nothing or the Intent names no component,
     * which fails the test at that step.
     */
    static String opened(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void menCatalogueOpensFreeTilesAndSendsLockedOnesToTheBuyScreen() throws Exception {
        // Registers the sounds the session player creates, so its MediaPlayer.create calls return
        // players and not null.
        ExerciseApp.sounds(R.raw.sot, R.raw.ding, R.raw.cheer);
        Page1_WomanOrMan hub = ExerciseApp.hub();
        Page2_TypeExercises men = ExerciseApp.open(hub, hub.manImage, Page2_TypeExercises.class);
        assertEquals(View.VISIBLE, men.ll_shekem_motevaset_lock.getVisibility());

        Intent belly = ExerciseApp.click(men, men.man2);          // beginner body part: free
        assertEquals(Page4_Day_Exercises.class.getName(), opened(belly));
        // The beginner belly tile passes level "11" as a string under "lvl".
        assertEquals("11", belly.getStringExtra("lvl"));
        Page4_Day_Exercises bellyDay = org.robolectric.Robolectric.buildActivity(Page4_Day_Exercises.class, belly).setup().get();
        assertEquals("شکم ابتدایی", bellyDay.dayTitleView.getText().toString());
        assertEquals(2, bellyDay.exerciseItems.size());           // the downloaded level-11 day-1 row
        PlanTest.session(bellyDay);                               // and it plays to the summary
        assertEquals(BuyKotlin.class.getName(), opened(ExerciseApp.click(men, men.man7)));   // intermediate: locked

        men.man1.performClick();                                  // full body: no level chosen yet, so the picker
        Dialog levels = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, levels.findViewById(R.id.img_lock_2).getVisibility());
        // The locked level row in the picker goes to BuyKotlin like the locked tiles do.
        assertEquals(BuyKotlin.class.getName(), opened(ExerciseApp.click(men, levels.findViewById(R.id.txt_dialog_lvl_2))));
        Intent plan = ExerciseApp.click(men, levels.findViewById(R.id.txt_dialog_lvl_1));
        assertEquals(Page3_WorkOutPeriod.class.getName(), opened(plan));
        assertEquals("1", plan.getStringExtra("lvl"));
        // Besides the string extra, choosing level 1 saves it as an int in the "lvl" preferences
        // file, read with a default of 0.
        assertEquals(1, men.getSharedPreferences("lvl", 0).getInt("lvl", 0));
    }

    @Test
    public void womenCatalogueOpensFreeSessionsAndSendsLockedOnesToTheBuyScreen() throws Exception {
        Page1_WomanOrMan hub = ExerciseApp.hub();
        Page2_woman women = ExerciseApp.open(hub, hub.womanImage, Page2_woman.class);
        assertEquals(View.VISIBLE, women.lockLayout1.getVisibility());

        Intent morning = ExerciseApp.click(women, women.morningImage);
        assertEquals(Page4_Day_Exercises.class.getName(), opened(morning));
        // Women's sessions pass their level under "lvl_zan", not under "lvl" as the men's tiles
        // do.
        assertEquals("2", morning.getStringExtra("lvl_zan"));
        Page4_Day_Exercises session = org.robolectric.Robolectric.buildActivity(Page4_Day_Exercises.class, morning).setup().get();
        assertEquals(2, session.exerciseItems.size());            // its rows in StretchingEx.db
        // The neck-relief tile is also free and passes its own level.
        assertEquals("27", ExerciseApp.click(women, women.reliefNeckImage).getStringExtra("lvl_zan"));
        // Each paid women's tile is clicked in turn, and every one must start BuyKotlin.
        for (View locked : new View[]{women.days14Image, women.keepFitImage, women.bowLegsImage, women.image180}) {
            assertEquals(BuyKotlin.class.getName(), opened(ExerciseApp.click(women, locked)));
        }
    }
}

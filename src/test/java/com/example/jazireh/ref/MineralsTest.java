package com.example.jazireh.ref;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.Main.Mavad_madani;
import com.example.jazireh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.database.CalorieDbHelper;
import app.database.UserDatabaseHelper;

@RunWith(RobolectricTestRunner.class)
public class MineralsTest {
    /** Logs a food for the day shown on the main screen: 500 kcal, 60 g carb, 20 g fat, 10 g sugar, 3 g salt, 5 mg iron. */
    private static void eat(MainActivity main) {
        // Stored for the profile and the day the main screen shows, so the minerals screen counts
        // it.
        new CalorieDbHelper(main).insertFood("Sample food", 1, 1, 500, 25, 60, 4, 20, 10, 3, 0, 0, 0, 0, 5, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, main.userId, MainActivity.currentDate, "12:00", "");
    }

    @Test
    public void daysIntakeAgainstGoalsLockedThenSubscribed() throws Exception {
        MainActivity main = RefApp.main();
        eat(main);
        Intent i = RefApp.click(main, R.id.txt_main_materials);
        Mavad_madani m = RefApp.start(Mavad_madani.class, i);
        // daily calories of a man of 30, 60 kg, 165 cm, light activity: 1.375 * 1486.25
        assertEquals("500.0 / 2043 کالری ", m.energyText.getText().toString());
        assertTrue(m.fatText.getText().toString().startsWith("20.0 / "));
        assertTrue(m.sugarText.getText().toString().startsWith("10.0 / "));
        assertTrue(m.saltText.getText().toString().startsWith("3.0 / "));
        assertEquals(View.GONE, m.findViewById(R.id.cv_mavad_madani_dateShow).getVisibility());
        // without a subscription the other rows are hidden; a lock opens the buy screen
        assertEquals(View.GONE, m.carbText.getVisibility());
        assertEquals(View.GONE, m.ironText.getVisibility());
        m.lockIcon1.performClick();
        RefApp.subscribe(shadowOf(m).getNextStartedActivity());

        // Started again with the same Intent so the new subscription is read.
        m = RefApp.start(Mavad_madani.class, i);
        assertEquals(View.VISIBLE, m.carbText.getVisibility());
        assertEquals(View.GONE, m.lockIcon1.getVisibility());
        assertTrue(m.carbText.getText().toString().startsWith("60.0 / "));
        assertTrue(m.ironText.getText().toString().startsWith("5.0 / "));

        // an older day on the main screen: its banner, and none of today's food
        RefApp.click(main, R.id.img_main_dayOlder);
        m = RefApp.start(Mavad_madani.class, RefApp.click(main, R.id.txt_main_materials));
        assertEquals(View.VISIBLE, m.findViewById(R.id.cv_mavad_madani_dateShow).getVisibility());
        assertTrue(m.energyText.getText().toString().startsWith("0.0 / 2043"));
    }

    @Test
    public void noProfileSaysSoAndShowsZeros() {
        MainActivity main = RefApp.main();
        Intent i = RefApp.click(main, R.id.txt_main_materials);
        // Profiles are cleared after the click and before the screen starts, so it opens with no
        // user.
        new UserDatabaseHelper(main).clearProfiles();
        Mavad_madani m = RefApp.start(Mavad_madani.class, i);
        // A plain toast, read directly; the custom toast helper would not find its text view.
        assertEquals("هیچ کاربری انتخاب نشده", ShadowToast.getTextOfLatestToast());
        assertTrue(m.energyText.getText().toString().startsWith("0.0 / "));
    }
}

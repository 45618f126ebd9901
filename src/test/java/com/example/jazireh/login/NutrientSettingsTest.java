/*
 * Opens Tanzimat_BMR the way a user reaches it: main's calorie goal text, then the settings button
 * in the dialog that opens. It moves two nutrient bars, saves, and reads the stored profile back.
 * It then reopens the screen with the same intent, checks the bar shows the saved value, and
 * checks that the recommended button replaces the goals with recommendedValues.
 */
package com.example.jazireh.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.database.UserDatabaseHelper;
import app.model.UserProfile;

/** Nutrient-goal settings opened from the main screen's calorie dialog. */
@RunWith(RobolectricTestRunner.class)
public class NutrientSettingsTest {
    @Test
    public void barsAndRecommendedValuesSaveTheGoals() {
        Context app = RuntimeEnvironment.getApplication();
        UserDatabaseHelper db = new UserDatabaseHelper(app);
        db.addUser("Sara", "09120000001", "khali", 1, 30, 70f, 165, 1, 0, 0, 0, 0, 0, 0, 1, 3);
        app.getSharedPreferences("token", 0).edit().putString("token", "t1").putString("tokenr", "r1").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.calorieGoalText.performClick();
        // The dialog opened by the calorie goal click is the most recent one shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_dialog_calorie_settings).performClick();
        // Kept in a variable because getNextStartedActivity removes the intent from the queue, and
        // it is needed again to reopen the screen.
        Intent intent = shadowOf(main).getNextStartedActivity();
        Tanzimat_BMR t = Robolectric.buildActivity(Tanzimat_BMR.class, intent).setup().get();

        // setProgress fires the bar's change listener, which rewrites the gram label checked
        // below.
        t.firstNutrientBar.setProgress(80);
        t.sixthNutrientBar.setProgress(25);
        assertEquals("80 گرم ", t.firstNutrientText.getText().toString());
        t.saveButton.performClick();
        // get(0) is safe because only one profile row was seeded.
        UserProfile u = db.loadProfiles().get(0);
        assertEquals(80f, u.protein, 0f);
        // The sixth bar's value is stored in the profile's suger field.
        assertEquals(25f, u.suger, 0f);
        // The screen finishes after a delay, so the clock is moved 1 s to run the posted finish
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(t.isFinishing());

        Tanzimat_BMR again = Robolectric.buildActivity(Tanzimat_BMR.class, intent).setup().get();
        // The new instance loads its bars from the stored profile, so 80 shows the earlier save
        // persisted.
        assertEquals(80, again.firstNutrientBar.getProgress());
        again.recommendedButton.performClick();
        again.saveButton.performClick();
        u = db.loadProfiles().get(0);
        assertEquals(again.recommendedValues.getFirstNutrient(), u.protein, 0.001f);
        assertEquals(again.recommendedValues.getSixthNutrient(), u.suger, 0.001f);
        // Guards the test itself: if the recommended protein were also 80, the checks above could
        // not tell overwritten from unchanged.
        assertTrue(u.protein != 80f);
    }
}

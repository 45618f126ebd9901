/*
 * Robolectric tests of the way into Regime_getdata, each built from RegimeApp helpers: a saved
 * profile, a goal row, a sign-in on the local StandInServer and a press of the main screen's
 * regime tile. The screen shows one of several layouts: the illness question (bimariLayout), the
 * offline header, the update prompt (updateLayout) or the main plan (asliLayout). The tests reach
 * each layout by changing shared preferences, the network state or the diet table between
 * openings. Server replies arrive on other threads, so each wait goes through RegimeApp.until,
 * which idles the main looper for at most 10 s.
 */
package com.example.jazireh.regime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.example.jazireh.Help;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.Regime.Regime_getdata;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.database.CalorieDbHelper;
import app.model.FruitProfile;

/** Reaching the regime screen: the goal check, the illness question, the catalogue, its update prompt, the sync and the help video. */
@RunWith(RobolectricTestRunner.class)
public class RegimeEntryTest {
    /**
     * MainActivity.regimeItemCount is static, so a count fetched in one test would carry over into
     * later tests in the same JVM. It is reset to 0 after each test.
     */
    @After
    public void serverCountBack() {
        MainActivity.regimeItemCount = 0;
    }

    @Test
    public void illnessQuestionComesBeforeFirstUse() throws Exception {
        RegimeApp.profile();
        RegimeApp.signIn();
        MainActivity main = RegimeApp.main();
        main.toolsPage.findViewById(R.id.txt_main_regime).performClick();
        // The profile and sign-in are in place, but goal() has not been called yet.
        assertNull("no active goal: the tile only shows a toast", shadowOf(main).getNextStartedActivity());
        RegimeApp.goal("\u0634\u06cc\u0631\u062f\u0647\u06cc");   // lactation

        Regime_getdata r = RegimeApp.open(RegimeApp.main());
        // On first use the illness question is shown, and the main layout stays hidden until the
        // question is answered.
        assertEquals(View.VISIBLE, r.bimariLayout.getVisibility());
        assertEquals(View.GONE, r.asliLayout.getVisibility());
        r.diseaseYesText.performClick();
        assertTrue(RegimeApp.text(r.descriptionText).contains("\u067e\u0632\u0634\u06a9"));   // "see a doctor"
        r.diseaseNoText.performClick();   // now "cancel"
        assertTrue(r.isFinishing());
        SharedPreferences answers = RegimeApp.app().getSharedPreferences("regime_getdata", Context.MODE_PRIVATE);
        // Cancelling from the "yes" branch finishes the activity without saving "bimari" in the
        // "regime_getdata" prefs, so the next opening asks again.
        assertFalse(answers.getBoolean("bimari", false));

        Regime_getdata again = RegimeApp.open(RegimeApp.main());
        assertEquals(View.VISIBLE, again.bimariLayout.getVisibility());
        again.diseaseYesText.performClick();
        again.diseaseYesText.performClick();   // "confirm and go on"
        // The first press of yes shows the advice. The second press saves bimari as true, hides
        // the question and lets the catalogue load.
        assertTrue(answers.getBoolean("bimari", false));
        assertEquals(View.GONE, again.bimariLayout.getVisibility());
        RegimeApp.until(() -> again.asliLayout.getVisibility() == View.VISIBLE);

        Regime_getdata third = RegimeApp.open(RegimeApp.main());
        // Once bimari is stored, the question is skipped and the main layout appears without
        // waiting.
        assertEquals(View.GONE, third.bimariLayout.getVisibility());
        assertEquals(View.VISIBLE, third.asliLayout.getVisibility());
    }

    @Test
    public void catalogueComesFromServerOnceOnlineAndUpdatePromptRemindsLater() throws Exception {
        RegimeApp.profile();
        RegimeApp.goal(RegimeApp.WEIGHT);
        RegimeApp.signIn();
        ConnectivityManager cm = (ConnectivityManager) RegimeApp.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // The real network info is kept so it can be restored later. Setting null makes the screen
        // find no network before the catalogue has ever been downloaded.
        shadowOf(cm).setActiveNetworkInfo(null);
        Regime_getdata r = RegimeApp.open(RegimeApp.main());
        r.diseaseNoText.performClick();
        // With no catalogue and no network, the header with the connection message is shown
        // instead of the main layout.
        assertEquals(View.VISIBLE, r.headerLayout.getVisibility());
        assertEquals("\u0628\u0631\u0627\u06cc \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a \u06cc\u06a9 \u0628\u0627\u0631 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f",
                RegimeApp.text(r.netStatusText));
        r.calorieCountCard.performClick();   // retry, still offline
        assertEquals("\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0628\u0631\u0631\u0633\u06cc \u06a9\u0646\u06cc\u062f", RegimeApp.toast());
        // Nothing was downloaded, so the diet table is still empty.
        assertEquals(0, r.regimeDb.getAllDiet().size());

        shadowOf(cm).setActiveNetworkInfo(network);
        r.calorieCountCard.performClick();
        RegimeApp.until(() -> r.asliLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, r.asliLayout.getVisibility());
        // The server's catalogue yields 120 diet rows and 14 detail rows, and
        // "regimeRefreshDatabase" records that the download finished.
        assertEquals(120, r.regimeDb.getAllDiet().size());
        assertEquals(14, r.regimeDb.getAllDetails().size());
        SharedPreferences update = RegimeApp.app().getSharedPreferences("update", Context.MODE_PRIVATE);
        assertTrue(update.getBoolean("regimeRefreshDatabase", false));

        // a phone that downloaded the catalogue before its last 20 items came; the main screen asks the server's count
        r.regimeDb.getWritableDatabase().delete("diet", "id > ?", new String[]{"100"});
        // Deleting ids above 100 leaves 100 local rows. A fresh MainActivity fetches the server's
        // count into regimeItemCount. Once that count reads 120, the regime screen shows the
        // update prompt with 120 - 100 = 20 at the start of textCount.
        MainActivity main = RegimeApp.main();
        RegimeApp.until(() -> MainActivity.regimeItemCount == 120);
        Regime_getdata prompt = RegimeApp.open(main);
        assertEquals(View.VISIBLE, prompt.updateLayout.getVisibility());
        assertTrue(RegimeApp.text(prompt.textCount).startsWith("20 "));
        prompt.textLabel.performClick();   // later
        assertEquals(View.VISIBLE, prompt.asliLayout.getVisibility());
        // Choosing "later" stores a reminder time in "rememberDiet" more than 6 × 86,400,000 ms
        // ahead. While that time lies in the future, the next opening skips the prompt.
        assertTrue(update.getLong("rememberDiet", 0) > System.currentTimeMillis() + 6 * 86400000L);
        assertEquals(View.VISIBLE, RegimeApp.open(RegimeApp.main()).asliLayout.getVisibility());

        update.edit().putLong("rememberDiet", 0).apply();   // a week on, "yes" clears and downloads again
        Regime_getdata yes = RegimeApp.open(RegimeApp.main());
        // textFoodName acts as the "yes" answer: the catalogue is cleared and fetched again, back
        // to 120 rows.
        yes.textFoodName.performClick();
        RegimeApp.until(() -> yes.asliLayout.getVisibility() == View.VISIBLE);
        assertEquals(120, yes.regimeDb.getAllDiet().size());
    }

    @Test
    public void oldRegimeRowsAreSyncedOnceAndHelpVideoNeedsNetwork() throws Exception {
        CalorieDbHelper diary = new CalorieDbHelper(RegimeApp.app());
        String today = new app.nutrition.DateFormatter().getCurrentDate();
        // Both diary rows are dated today for user 1. The first has an empty last field and the
        // second has "azad".
        long old = diary.insertRegimeRecord("*old", 15, 0, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, today, "08:00", "");
        long own = diary.insertRegimeRecord("*own", 15, 0, 100, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, today, "08:00", "azad");
        Regime_getdata r = RegimeApp.ready();
        // Reaching the plan runs the sync. The row with an empty label becomes "regime", the
        // "azad" row keeps its label, and "regimeHamgamsazi" marks the sync as done.
        assertEquals("regime", label(diary, old));
        assertEquals("azad", label(diary, own));
        assertTrue(RegimeApp.app().getSharedPreferences("update", Context.MODE_PRIVATE).getBoolean("regimeHamgamsazi", false));

        ConnectivityManager cm = (ConnectivityManager) RegimeApp.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // textQuestion opens help only when a network is present; while offline it starts nothing.
        r.textQuestion.performClick();
        assertNull(shadowOf(r).getNextStartedActivity());
        shadowOf(cm).setActiveNetworkInfo(network);
        r.textQuestion.performClick();
        Intent help = shadowOf(r).getNextStartedActivity();
        // The "where" = "regime" extra tells Help which screen sent it, and its video path points
        // at the local server.
        assertEquals("regime", help.getStringExtra("where"));
        Help screen = Robolectric.buildActivity(Help.class, help).setup().get();
        assertTrue(shadowOf(screen.videoView).getVideoPath().startsWith("http://127.0.0.1:"));
    }

    /**
     * Reads the label of the diary row with this id. getById returns a list, and the test uses its
     * first entry.
     */
    private static String label(CalorieDbHelper diary, long id) {
        FruitProfile row = diary.getById(String.valueOf(id)).get(0);
        return row.label;
    }
}

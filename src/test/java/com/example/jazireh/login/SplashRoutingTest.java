/*
 * Checks where SplashActivity sends a user on launch: a new user goes to sign-up, a known user
 * offline passes through a launch counter to MainActivity or OfflineEnter, and an unfinished
 * restore raises a dialog. knownUserOffline seeds a profile row, the token pair, the backup flag
 * and the counter "lastCheck" in "buyInfo", and removes the active network so the offline branch
 * runs. Each launch is followed by idling the main looper for a set time so that the splash's
 * delayed work runs before the assertions.
 */
package com.example.jazireh.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.example.jazireh.Backup.BackupActivity;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.database.PurchaseDatabase;
import app.database.UserDatabaseHelper;
import app.model.PurchaseRecord;

/** The launcher's routing: new user, known user (offline counter), unfinished restore. */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {
    /**
     * The application context, whose preferences and database are the same ones the activities
     * under test read.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    private void knownUserOffline(String backup, int lastCheck) {
        new UserDatabaseHelper(app).addUser("Sara", "09120000001", "khali", 1, 20, 60f, 160, 1, 0, 0, 0, 0, 0, 0, 1, 0);
        app.getSharedPreferences("token", 0).edit().putString("token", "t1").putString("tokenr", "r1").commit();
        // The backup argument is stored as-is. An empty value leads to the normal route, and the
        // value used in the third test leads to the restore dialog.
        app.getSharedPreferences("backup", 0).edit().putString("value", backup).commit();
        app.getSharedPreferences("buyInfo", 0).edit().putInt("lastCheck", lastCheck).commit();
        // A null active network makes every launch take the offline branch.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    @Test
    public void newUserGoesToSignUpOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        // Three seconds covers the splash delay before it starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Sabtenammm.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // A second null proves that the splash started exactly one screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void knownUserOfflineCountsStartsAndEndsAtOfflineEnter() {
        knownUserOffline("", 0);
        SharedPreferences buy = app.getSharedPreferences("buyInfo", 0);
        // the first offline start after an online check keeps that check's (unpaid) lock
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first launch raises the counter from 0 to 1 and leaves "lock" false.
        assertEquals(1, buy.getInt("lastCheck", 0));
        assertFalse(buy.getBoolean("lock", false));
        buy.edit().putInt("lastCheck", 3).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent main = shadowOf(splash).getNextStartedActivity();
        // The loop drains every started intent and keeps the last one, so the assertion checks
        // where the splash finally sent the user.
        while (shadowOf(splash).peekNextStartedActivity() != null) {
            main = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Starting from 3, this launch raises the counter to 4.
        assertEquals(4, buy.getInt("lastCheck", 0));
        assertFalse(buy.getBoolean("lock", true));

        // the yearly plan still runs although the monthly one bought after it has ended
        PurchaseDatabase purchases = new PurchaseDatabase(app);
        // 86400000 ms is one day. One plan expires 200 days ahead and the other expired a day ago,
        // and they are inserted in that order.
        for (long expires : new long[]{System.currentTimeMillis() + 86400000L * 200, System.currentTimeMillis() - 86400000L}) {
            PurchaseRecord record = new PurchaseRecord();
            record.buyToken = "t" + expires;
            record.sku = "plan";
            record.whichMyket = "ba";
            record.expireTime = expires;
            purchases.insertPurchase(record);
        }
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // With these two records the next launch raises the counter from 4 to 5 and sets "lock".
        assertEquals(5, buy.getInt("lastCheck", 0));
        assertTrue(buy.getBoolean("lock", false));

        // A counter of 25 routes the next launch to OfflineEnter instead of MainActivity.
        buy.edit().putInt("lastCheck", 25).commit();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent gate = shadowOf(again).getNextStartedActivity();
        assertEquals(OfflineEnter.class.getName(), gate.getComponent().getClassName());

        OfflineEnter offline = Robolectric.buildActivity(OfflineEnter.class, gate).setup().get();
        // Back press is swallowed, so the gate cannot be skipped by going back.
        offline.onBackPressed();
        assertFalse(offline.isFinishing());
        // btn_vorod clears "lock" and opens MainActivity.
        offline.btn_vorod.performClick();
        assertFalse(buy.getBoolean("lock", true));
        assertEquals(MainActivity.class.getName(), shadowOf(offline).getNextStartedActivity().getComponent().getClassName());
        // btn_ok finishes the gate.
        offline.btn_ok.performClick();
        assertTrue(offline.isFinishing());
    }

    @Test
    public void unfinishedRestoreOffersBackupOrStartOver() {
        knownUserOffline("nashod", 1);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Exactly one dialog is shown, and its message must not be empty.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.txt_dialogProfile_txt)).getText().length() > 0);

        dialog.findViewById(R.id.btn_dialog_profileyes).performClick();
        Intent backup = shadowOf(splash).getNextStartedActivity();
        assertEquals(BackupActivity.class.getName(), backup.getComponent().getClassName());
        // The "where" extra tells BackupActivity it was opened from the login flow.
        assertEquals("login", backup.getStringExtra("where"));

        ((Button) dialog.findViewById(R.id.btn_dialog_profileno)).performClick();
        assertEquals(Sabtenammm.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Starting over sends the user to sign-up and deletes the seeded profile row.
        assertEquals(0, new UserDatabaseHelper(app).loadProfiles().size());
    }
}

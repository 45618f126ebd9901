/*
 * Drives the backup screen end to end against the server reached through the helpers imported from
 * NetworkApp. The tests cover writing a backup from the main screen, refusing writes offline, a
 * second time on the same day or with no profile, stopping after repeated server refusals, and
 * restoring into a wiped install reached through the login flow. Each test signs in with its own
 * account and opens BackupActivity through open. The end of each run is read from shared
 * preferences that the activity writes: lastUpdate/date after a write, and backup/value equal to
 * "shod" after a restore. Some tests set mode, backupState, step and failCount directly and call
 * refreshStatus to start the restore sequence at a chosen step.
 */
package com.example.jazireh.network;

import static com.example.jazireh.network.NetworkApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteOpenHelper;
import android.view.View;

import com.example.jazireh.Backup.BackupActivity;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.login.Auto_BackUp;
import com.example.jazireh.login.Register;
import com.example.jazireh.login.Sabtenammm;
import com.example.jazireh.login.SplashActivitySecend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.database.UserDatabaseHelper;
import app.database.WaterDatabase;
import app.model.FruitSummary;
import app.model.UserProfile;

/** Backup from the main screen (check, write of seven sections), then restore on a fresh install through the login flow. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    /**
     * Builds the activity with the given intent and waits until checkingView is GONE. Callers read
     * backupStatusText or click buttons right after this returns, so they rely on the server check
     * having finished by the time that view is hidden.
     */
    private static BackupActivity open(Intent intent) throws Exception {
        BackupActivity backup = Robolectric.buildActivity(BackupActivity.class, intent).setup().get();
        waitFor(() -> backup.checkingView.getVisibility() == View.GONE);
        return backup;
    }

    /**
     * Presses the yes button of the most recently shown dialog. It must run right after the click
     * that opens a confirmation, otherwise getLatestDialog could return an earlier dialog.
     */
    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_profileyes).performClick();
    }

    @Test
    public void writeFromMainThenRestoreOnFreshInstall() throws Exception {
        signedIn("backup-user@example.com");
        FruitSummary water = new FruitSummary();
        // One water entry for user 1 with value 3; it is checked again after the restore to show
        // that data from a second table survives the wipe.
        water.id = 1; water.userId = 1; water.value = 3; water.date = "2024/01/02"; water.time = "10:00";
        new WaterDatabase(app()).insertWater(water);

        MainActivity main = main();
        // click returns the intent started by the tap; its where extra is main here and login on
        // the restore path below.
        Intent intent = click(main, main.toolsPage.findViewById(R.id.txt_main_backup));
        assertEquals("main", intent.getStringExtra("where"));
        BackupActivity backup = open(intent);
        assertEquals("شما نسخه پشتیبانی ندارید", backup.backupStatusText.getText().toString());

        PrintStream out = System.out;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // Standard output is redirected so the server's per-section log lines can be counted; the
        // finally block puts System.out back even if waitFor fails.
        System.setOut(new PrintStream(log, true));
        try {
            backup.backupButton.performClick();
            confirm();
            // The write counts as finished once lastUpdate holds a date.
            waitFor(() -> backup.getSharedPreferences("lastUpdate", 0).getString("date", null) != null);
        } finally {
            System.setOut(out);
        }
        // split with limit -1 keeps trailing empty pieces, so the number of pieces minus one
        // equals the number of matches; 7 means one upload for each section.
        assertEquals(7, log.toString().split("\\[stand-in server\\] backup of user", -1).length - 1);
        assertEquals("با موفقیت انجام شد.", backup.loadText.getText().toString());

        // a fresh install: no databases, no prefs; the user logs in again by email
        for (String db : app().databaseList()) app().deleteDatabase(db);
        // With every database deleted and token and lastUpdate cleared, the restore has no local
        // rows or session to fall back on.
        app().getSharedPreferences("token", 0).edit().clear().commit();
        app().getSharedPreferences("lastUpdate", 0).edit().clear().commit();
        Sabtenammm s = Robolectric.buildActivity(Sabtenammm.class).setup().get();
        // The rules checkbox is ticked before the email-login link is tapped, and the intent that
        // tap starts is used to build Register.
        s.rulesCheck.setChecked(true);
        Register r = Robolectric.buildActivity(Register.class, click(s, s.findViewById(R.id.txt_satenammm_vorod_email))).setup().get();
        r.emailEdit2.setText("backup-user@example.com");
        r.passwordEdit.setText("secret");
        r.createAccountView.performClick();
        // Register starts its next screen only after the login reply arrives, so the test waits
        // for a started activity before building Auto_BackUp from it.
        waitFor(() -> shadowOf(r).peekNextStartedActivity() != null);
        Auto_BackUp auto = Robolectric.buildActivity(Auto_BackUp.class, shadowOf(r).getNextStartedActivity()).setup().get();
        intent = click(auto, auto.yes);
        assertEquals("login", intent.getStringExtra("where"));
        BackupActivity restore = open(intent);
        // The status text differs from the one shown before the write, which shows that the check
        // on the login path now finds the backup on the server.
        assertEquals("شما یک نسخه پشتیبان در سرور جزیره دارید", restore.backupStatusText.getText().toString());

        restore.restoreButton.performClick();
        confirm();
        // A restore is finished when backup/value becomes "shod".
        waitFor(() -> "shod".equals(restore.getSharedPreferences("backup", 0).getString("value", null)));
        List<UserProfile> users = new UserDatabaseHelper(app()).loadProfiles();
        assertEquals(1, users.size());
        assertEquals("Sara", users.get(0).name);
        // The water row that was written before the wipe comes back for user 1 with value 3, so
        // the write above and this restore used the same sections.
        List<FruitSummary> waters = new WaterDatabase(app()).getWaterByUser(1);
        assertEquals(1, waters.size());
        assertEquals(3, waters.get(0).value);
        // Once the restore finishes, interCard is shown and its tap starts SplashActivitySecend.
        assertEquals(View.VISIBLE, restore.interCard.getVisibility());
        assertEquals(SplashActivitySecend.class.getName(), click(restore, restore.interCard).getComponent().getClassName());
    }

    @Test
    public void writeIsRefusedOfflineWithoutProfileAndTwiceADay() throws Exception {
        signedIn("backup-twice@example.com");
        Intent intent = new Intent(app(), BackupActivity.class).putExtra("where", "main");
        BackupActivity backup = open(intent);
        // While offline, both buttons show the connectivity toast straight away, so no
        // confirmation dialog opens and confirm is not called.
        online(false);
        backup.backupButton.performClick();
        assertEquals("لطفا اتصال به اینترنت را بررسی کنید", toast());
        backup.restoreButton.performClick();
        assertEquals("لطفا اتصال به اینترنت را بررسی کنید", toast());

        online(true);
        backup.backupButton.performClick();
        confirm();
        waitFor(() -> backup.getSharedPreferences("lastUpdate", 0).getString("date", null) != null);
        // The second write on the same day still shows the confirmation; the once-a-day check
        // against lastUpdate only runs after yes is pressed.
        backup.backupButton.performClick();
        confirm();
        assertEquals("بکاپ گیری در روز فقط یک بار میتوانید انجام دهید", toast());

        // With no profiles left, the no-data toast appears without any dialog, so this check comes
        // before both the confirmation and the daily limit, even though lastUpdate already holds
        // today's date.
        new UserDatabaseHelper(app()).clearProfiles();
        backup.backupButton.performClick();
        assertEquals("هیچ داده ایی برای گرفتن بکاپ موجود نیست", toast());
    }

    @Test
    public void writeTheServerRefusesGivesUpAfterThreeTries() throws Exception {
        signedIn("backup-refused@example.com");
        // a session the server no longer knows: it answers every upload with status "wrongToken"
        app().getSharedPreferences("token", 0).edit().putString("token", "0123456789abcdef").commit();
        BackupActivity backup = open(new Intent(app(), BackupActivity.class).putExtra("where", "main"));
        backup.backupButton.performClick();
        confirm();
        // The activity makes the buttons clickable again only after it stops retrying the refused
        // upload, so this wait marks the end of the attempts.
        waitFor(() -> backup.backupButton.isClickable());
        assertEquals("با موفقیت انجام نشد. لطفا اتصال به اینترنت را بررسی و دوباره تلاش کنید.", backup.loadText.getText().toString());
        assertTrue(backup.restoreButton.isClickable());
    }

    @Test
    public void restoreRetriesTheDietSectionAfterOneFailure() throws Exception {
        signedIn("backup-diet-retry@example.com");
        BackupActivity backup = open(new Intent(app(), BackupActivity.class).putExtra("where", "main"));
        backup.backupButton.performClick();
        confirm();
        waitFor(() -> backup.getSharedPreferences("lastUpdate", 0).getString("date", null) != null);

        // a restore whose diet section (step 6) failed once, as DietUserRestoreTask reports it
        backup.mode = "read";
        backup.backupState = "hast";
        backup.step = 6;
        backup.failCount = 1;
        backup.refreshStatus(false);
        waitFor(() -> "shod".equals(backup.getSharedPreferences("backup", 0).getString("value", null)));
        assertEquals("shod", backup.getSharedPreferences("backup", 0).getString("value", null));
    }

    @Test
    public void restoreOfAnEmptySectionKeepsWhatThePhoneHolds() throws Exception {
        signedIn("backup-empty-sections@example.com");
        BackupActivity backup = open(new Intent(app(), BackupActivity.class).putExtra("where", "main"));
        // restore steps 1 to 6: profile, progress, measures, weights, goals, diet
        SQLiteOpenHelper[] dbs = {backup.calorieDb, backup.waterDb, backup.tordevikDb, backup.weightDb, backup.weightCalorieDb, backup.dietDb};
        // The three arrays are read by the same index: dbs[s] holds the table tables[s], whose
        // server section is at the URL sections[s].
        String[] tables = {"user_calori_table", "table_water", "tordevikDb", "weight_dorha", "hadaf_weight_calorie", "dietuser"};
        String[] sections = {backup.secretB, backup.secretC, backup.secretD, backup.secretF, backup.secretG, backup.secretH};
        for (int s = 0; s < 6; s++) {
            // One default row per table gives each section a local value that an empty restore
            // must keep.
            dbs[s].getWritableDatabase().execSQL("INSERT INTO " + tables[s] + " DEFAULT VALUES");
            Map<String, String> put = new HashMap<>();   // the server holds an empty text for the section
            put.put("token", token);
            put.put("type", "put");
            put.put("str", "");
            // The section is emptied by calling the server's handler directly with the path part
            // of that section's URL.
            server().handle(new URL(sections[s]).getPath(), put);
        }
        for (int step = 1; step <= 6; step++) {
            backup.mode = "read";
            backup.backupState = "hast";
            backup.step = step;
            backup.failCount = 0;
            // Each step is started alone, with failCount 0 and restoreButton made unclickable
            // first, so restoreButton becoming clickable again marks that step giving up.
            backup.restoreButton.setClickable(false);
            backup.refreshStatus(false);
            waitFor(() -> backup.restoreButton.isClickable());   // given up after three empty replies
            // The table still counts one row, so empty replies leave the local data in place.
            assertEquals(tables[step - 1], 1, DatabaseUtils.queryNumEntries(dbs[step - 1].getReadableDatabase(), tables[step - 1]));
        }
        // After the last step has given up, loadText keeps the failure message.
        assertEquals("با موفقیت انجام نشد. لطفا اتصال به اینترنت را بررسی و دوباره تلاش کنید.", backup.loadText.getText().toString());
    }
}

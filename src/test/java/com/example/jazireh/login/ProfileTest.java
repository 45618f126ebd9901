/*
 * Each test starts from signedUp: one profile row, both tokens, and a Profile activity. One test
 * edits every field through its card, edit box or picker, and save button, and checks each through
 * the database and today's weight row, including a later visit that changes one size. Others check
 * that locked cards and adding a user ask for a subscription, and that after a purchase through
 * LoginTestSupport.subscribe they open instead. The last switches to a second user and deletes it
 * with its diary rows, picks a picture, and logs out.
 */
package com.example.jazireh.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.Madaran.Dalnevex_SafeAsli;
import com.example.jazireh.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.database.CalorieDbHelper;
import app.database.UserDatabaseHelper;
import app.model.FruitProfile;
import app.database.WeightDatabase;
import app.model.UserProfile;
import app.model.WeightEntry;
import app.nutrition.DateFormatter;

/** The profile screen (opened from the goals screen's sheet): editing, users, account, locked cards. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private UserDatabaseHelper db;
    private Profile p;

    /**
     * Runs before every test, so p is always a Profile built on the seeded row and tokens.
     */
    @Before
    public void signedUp() {
        db = new UserDatabaseHelper(app);
        db.addUser("Sara", "09120000001", "khali", 1, 30, 70f, 165, 1, 0, 0, 0, 0, 0, 0, 1, 3);
        app.getSharedPreferences("token", 0).edit().putString("token", "t1").putString("tokenr", "r1").commit();
        p = Robolectric.buildActivity(Profile.class, new Intent(app, Profile.class)).setup().get();
    }

    /**
     * Reads the first profile row fresh each time, so every check sees what was last saved.
     */
    private UserProfile user() {
        return db.loadProfiles().get(0);
    }

    private static String denyToast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToastDeny)).getText().toString();
    }

    @Test
    public void editsEachFieldAndSize() {
        assertEquals("Sara", ((TextView) p.findViewById(R.id.txt_profile_name)).getText().toString());
        p.findViewById(R.id.cv_profile_Name).performClick();
        p.nameEdit.setText("");
        p.findViewById(R.id.btn_profile_sabtname).performClick();
        // An empty name is refused with a toast; the next save with a real name is what gets
        // stored.
        assertEquals("لطفا اسم جدید را وارد کنید", denyToast());
        p.nameEdit.setText("Mina");
        p.findViewById(R.id.btn_profile_sabtname).performClick();
        assertEquals("Mina", user().name);

        p.findViewById(R.id.cv_weight).performClick();
        p.weightPicker.setValue(68);
        // Whole 68 plus decimal 5 is stored as 68.5, both on the profile and as today's weight
        // row.
        p.weightDecimalPicker.setValue(5);
        p.findViewById(R.id.btn_profile_sabtweight).performClick();
        assertEquals(68.5f, user().weight, 0.001f);
        List<WeightEntry> today = new WeightDatabase(app).getWeightsByDate(user().id, new DateFormatter().currentDate());
        assertEquals(68.5f, today.get(0).weight, 0.001f);

        p.findViewById(R.id.cv_height).performClick();
        p.heightPicker.setValue(170);
        p.findViewById(R.id.btn_profile_sabtheight).performClick();
        assertEquals(170, user().height);

        p.findViewById(R.id.cv_age).performClick();
        p.agePicker.setValue(35);
        p.findViewById(R.id.btn_profile_sabtage).performClick();
        assertEquals(35, user().age);

        p.findViewById(R.id.cv_gender).performClick();
        p.findViewById(R.id.img_profile_editgenderm).performClick();
        p.findViewById(R.id.btn_profile_sabtgender).performClick();
        // Choosing the male image stores gender 0, and below the strong-workout option stores
        // activity level 4.
        assertEquals(0, user().jensiyat);

        p.findViewById(R.id.cv_activity).performClick();
        p.findViewById(R.id.rl_profile_workoutstrong).performClick();
        p.findViewById(R.id.btn_profile_sabtactivity).performClick();
        assertEquals(4, user().activity);

        p.findViewById(R.id.cv_size).performClick();
        p.findViewById(R.id.ln_profile_editstomacksize).performClick();
        p.stomachEdit.setText("400");
        p.findViewById(R.id.btn_profile_sabtstomacksize).performClick();
        // 400 is refused with a toast and not stored; the 85 entered next is the value saved.
        assertEquals("سایز وارد شده نمیتواند بالاتر از 300 باشد", denyToast());
        p.stomachEdit.setText("85");
        p.findViewById(R.id.btn_profile_sabtstomacksize).performClick();
        p.findViewById(R.id.ln_profile_editbuttsize).performClick();
        p.buttEdit.setText("95");
        p.findViewById(R.id.btn_profile_sabtbuttsize).performClick();
        p.findViewById(R.id.ln_profile_editlegsize).performClick();
        p.legEdit.setText("55");
        p.findViewById(R.id.btn_profile_sabtlegsize).performClick();
        p.findViewById(R.id.ln_profile_editarmsize).performClick();
        p.armEdit.setText("30");
        p.findViewById(R.id.btn_profile_sabtarmsize).performClick();
        p.findViewById(R.id.ln_profile_editchestsize).performClick();
        p.chestEdit.setText("90");
        p.findViewById(R.id.btn_profile_sabtchestsize).performClick();
        // The size fields map to differently named weight-row columns: doreKamar to doreShekam,
        // and the chest entry to doreGardan on the profile and doreSine on the row.
        UserProfile u = user();
        assertEquals(85f, u.doreKamar, 0f);
        assertEquals(95f, u.doreBasan, 0f);
        assertEquals(55f, u.doreRan, 0f);
        assertEquals(30f, u.doreBazo, 0f);
        assertEquals(90f, u.doreGardan, 0f);
        WeightEntry row = new WeightDatabase(app).getWeightsByDate(u.id, new DateFormatter().currentDate()).get(0);
        assertEquals(85f, row.doreShekam, 0f);
        assertEquals(95f, row.doreBasan, 0f);
        assertEquals(55f, row.doreRan, 0f);
        assertEquals(30f, row.doreBazo, 0f);
        assertEquals(90f, row.doreSine, 0f);
        assertEquals(68.5f, row.weight, 0.001f);
        // All these saves update the single weight row for today rather than adding more rows.
        assertEquals(1, new WeightDatabase(app).getWeightsByDate(u.id, new DateFormatter().currentDate()).size());

        // a later visit: one size changes, the others stay as stored
        Profile later = Robolectric.buildActivity(Profile.class, new Intent(app, Profile.class)).setup().get();
        later.findViewById(R.id.ln_profile_editstomacksize).performClick();
        later.stomachEdit.setText("80");
        later.findViewById(R.id.btn_profile_sabtstomacksize).performClick();
        row = new WeightDatabase(app).getWeightsByDate(u.id, new DateFormatter().currentDate()).get(0);
        assertEquals(80f, row.doreShekam, 0f);
        assertEquals(95f, row.doreBasan, 0f);
    }

    @Test
    public void lockedCardsAndNewUserAskForSubscription() {
        // The last spinner entry is the new-user choice; without a subscription it shows a toast
        // and the new-user card stays hidden.
        p.nameSpinne.setSelection(p.spinnerNames.size() - 1);
        // Runs the spinner's selection callback, which is posted to the main looper rather than
        // called at once.
        ShadowLooper.idleMainLooper();
        assertEquals("برای ثبت کاربر جدید نیاز به اشتراک جزیره دارید", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, p.newUserCard.getVisibility());
        p.findViewById(R.id.cv_dalnevex_profile).performClick();
        assertEquals(BuyKotlin.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        p.findViewById(R.id.cv_shirdehi_profile).performClick();
        assertEquals(BuyKotlin.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void subscriberAddsUserAndOpensPregnancy() throws Exception {
        // Cleared because signUpByPhone stores its own profile, and keeping the seeded one would
        // leave two rows.
        db.clearProfiles();
        LoginTestSupport.signUpByPhone("09127778899");
        p = Robolectric.buildActivity(Profile.class, new Intent(app, Profile.class)).setup().get();
        p.findViewById(R.id.cv_dalnevex_profile).performClick();
        // The buy intent started by the locked card is the one subscribe completes the purchase
        // on.
        LoginTestSupport.subscribe(shadowOf(p).getNextStartedActivity());

        p = Robolectric.buildActivity(Profile.class, new Intent(app, Profile.class)).setup().get();
        // Drains every intent the purchase flow queued, so the next one read is the card's.
        while (shadowOf(p).getNextStartedActivity() != null) {
            // screens the purchase flow started
        }
        p.findViewById(R.id.cv_dalnevex_profile).performClick();
        assertEquals(Dalnevex_SafeAsli.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        p.nameSpinne.setSelection(p.spinnerNames.size() - 1);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, p.newUserCard.getVisibility());
        p.nameEdit.setText("Ali");
        p.newUserCard.performClick();
        List<UserProfile> users = db.loadProfiles();
        assertEquals(2, users.size());
        assertEquals("Ali", users.get(1).name);
        // A user added from the profile screen is stored with mainuser 0.
        assertEquals(0, users.get(1).mainuser);
        assertTrue(users.get(1).protein > 0);
    }

    @Test
    public void switchesDeletesAndLogsOut() {
        // Adds a second profile; below, two diary rows go to id 1 and one to id 2.
        db.addUser("Ali", "khali", "khali", 0, 8, 25f, 120, 0, 0, 0, 0, 0, 0, 0, 0, 2);
        CalorieDbHelper diary = new CalorieDbHelper(app);
        for (int userId : new int[]{1, 1, 2}) {
            diary.insertFood("bread", 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1,
                    userId, "1403/01/01", "08:00", "");
        }
        p = Robolectric.buildActivity(Profile.class, new Intent(app, Profile.class)).setup().get();
        // The spinner lists the users in row order, so the second user is at position 1.
        assertEquals("Ali", p.spinnerNames.get(1));
        p.nameSpinne.setSelection(1);
        ShadowLooper.idleMainLooper();
        assertEquals("Ali", ((TextView) p.findViewById(R.id.txt_profile_name)).getText().toString());
        assertEquals(View.VISIBLE, p.findViewById(R.id.img_profile_delete).getVisibility());

        p.findViewById(R.id.img_profile_delete).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.btn_dialog_profileyes).performClick();
        List<UserProfile> left = db.loadProfiles();
        assertEquals(1, left.size());
        assertEquals("Sara", left.get(0).name);
        // After the delete the remaining profile is selected again.
        assertEquals(1, left.get(0).userSelected);
        List<FruitProfile> rows = diary.getAll();
        // Two rows remain after the delete, so only the deleted user's diary row was removed.
        assertEquals(2, rows.size());
        assertEquals(1, rows.get(0).count);
        assertEquals(1, rows.get(1).count);

        p.findViewById(R.id.img_profile_picture).performClick();
        Dialog pics = ShadowDialog.getLatestDialog();
        pics.findViewById(R.id.img_dialogpic_2).performClick();
        pics.findViewById(R.id.btn_dialogpic).performClick();
        // The chosen picture is stored as its number in the pic preferences.
        assertEquals("2", app.getSharedPreferences("pic", 0).getString("whichOne", ""));

        p.findViewById(R.id.btn_profile_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_profile_dialogexit).performClick();
        // Logging out starts Sabtenammm, finishes the profile screen and clears the token, but
        // keeps the profile row.
        assertEquals(Sabtenammm.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        assertTrue(p.isFinishing());
        assertNull(app.getSharedPreferences("token", 0).getString("token", null));
        assertEquals(1, db.loadProfiles().size());
    }
}

/*
 * Covers the Getdata wizard in two ways. One test seeds an unfinished profile and tokens, then
 * pauses and resumes Getdata; the profile must be gone, and finishing the activity step must lead
 * back to Sabtenammm. The other signs a new phone up, walks every step including the refusals,
 * fills the optional body sizes and an activity level, and checks the saved profile and today's
 * weight row. It then runs SplashActivitySecend on the intent the wizard started and checks the
 * purchase state it writes and that MainActivity opens next.
 */
package com.example.jazireh.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.database.UserDatabaseHelper;
import app.database.WeightDatabase;
import app.model.UserProfile;
import app.model.WeightEntry;
import app.nutrition.DateFormatter;

/** The onboarding wizard after a new phone sign-up, its completion on the server and the start that follows. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * Reads the message from the custom toast view by its id; throws a NullPointerException if no
     * toast was shown.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToastDeny)).getText().toString();
    }

    @Test
    public void leavingUnfinishedWizardStartsSignUpAgain() {
        // Seeds one profile row; the assertion below expects Getdata to have removed it after the
        // pause and resume.
        new UserDatabaseHelper(RuntimeEnvironment.getApplication()).addUser("khali", "09120000001", "khali", 1, 20, 60f, 160, 1, 0, 0, 0, 0, 0, 0, 1, 0);
        RuntimeEnvironment.getApplication().getSharedPreferences("token", 0).edit().putString("token", "t1").putString("tokenr", "r1").commit();
        ActivityController<Getdata> c = Robolectric.buildActivity(Getdata.class).setup();
        // The pause and resume stand for the user leaving the wizard and coming back.
        c.pause().resume();
        Getdata g = c.get();
        assertEquals(0, new UserDatabaseHelper(g).loadProfiles().size());
        // With no profile left, choosing an activity level and continuing leads to Sabtenammm
        // instead of finishing onboarding.
        g.middleLayout.performClick();
        g.nextActivityLayout.performClick();
        assertEquals(Sabtenammm.class.getName(), shadowOf(g).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wizardSavesProfileAndStartsMainScreen() throws Exception {
        // The intent Sabtenammm starts after a new sign-up is the one that opens Getdata.
        Intent intent = LoginTestSupport.signUpByPhone("09125556677");
        Getdata g = Robolectric.buildActivity(Getdata.class, intent).setup().get();

        // Continuing with an empty name box shows a refusal toast and stays on the name step.
        g.nextNameLayout.performClick();
        assertEquals("لطفا نام خود را وارد کنید", toast());
        g.nameEdit.setText("Sara");
        g.nextNameLayout.performClick();
        assertEquals(View.VISIBLE, g.genderLayout.getVisibility());
        g.femaleImage.performClick();
        g.nextGenderLayout.performClick();
        // An age of 3 is refused: after continuing, the age step is still the one visible.
        g.ageEdit.setText("3");
        g.nextAgeLayout.performClick();
        assertEquals(View.VISIBLE, g.ageLayout.getVisibility());
        g.ageEdit.setText("30");
        g.nextAgeLayout.performClick();
        // The whole and decimal pickers combine to 72.5 kg, which the profile and today's weight
        // row both store.
        g.weightPicker.setValue(72);
        g.weightPointPicker.setValue(5);
        g.btnWeightContinue.performClick();
        g.heightPicker.setValue(165);
        g.btnHeightContinue.performClick();
        // After the height step the wizard has reached step 5.
        assertEquals(5, g.stepPage);

        // optional body sizes, saved at once for the selected user
        g.btnDetails.performClick();
        // Tracing the loop, 90 goes to the chest box and becomes doreGardan, 91 becomes doreKamar,
        // and 94 in the thigh box becomes the weight row's doreRan.
        EditText[] sizes = {g.weightEdit, g.phoneEdit, g.referralEdit, g.noteEdit, g.codeEdit}; // chest, belly, hip, arm, thigh
        for (int i = 0; i < 5; i++) sizes[i].setText(String.valueOf(90 + i));
        g.submitButton.performClick();
        // The sizes dialog closes on submit, so the sizes were accepted.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        g.nextActivityLayout.performClick();
        // Continuing with no activity level chosen is refused with a toast.
        assertEquals("لطفا یک گزینه را انتخاب کنید", toast());
        g.middleLayout.performClick();
        g.nextActivityLayout.performClick();
        // The next screen starts asynchronously after saving, so the main looper is pumped until
        // an intent is queued.
        LoginTestSupport.waitFor(() -> shadowOf(g).peekNextStartedActivity() != null);
        Intent next = shadowOf(g).getNextStartedActivity();
        assertEquals(SplashActivitySecend.class.getName(), next.getComponent().getClassName());

        List<UserProfile> users = new UserDatabaseHelper(g).loadProfiles();
        assertEquals(1, users.size());
        UserProfile u = users.get(0);
        assertEquals("Sara", u.name);
        // Set by the female image chosen earlier; the middle activity level is stored as 3 below.
        assertEquals(1, u.jensiyat);
        assertEquals(30, u.age);
        assertEquals(72.5f, u.weight, 0.001f);
        assertEquals(165, u.height);
        assertEquals(3, u.activity);
        assertEquals(90f, u.doreGardan, 0f);
        assertEquals(91f, u.doreKamar, 0f);
        // Nutrient goals are computed when the wizard saves, so both must be above zero.
        assertTrue(u.protein > 0 && u.carb > 0);
        List<WeightEntry> today = new WeightDatabase(g).getWeightsByDate(u.id, new DateFormatter().currentDate());
        assertEquals(1, today.size());
        assertEquals(72.5f, today.get(0).weight, 0.001f);
        assertEquals(94f, today.get(0).doreRan, 0f);

        // the start that follows syncs purchases with the server (none: stays locked) and opens the main screen
        g.getSharedPreferences("buyInfo", 0).edit().putInt("lastCheck", 7).commit();
        SplashActivitySecend splash = Robolectric.buildActivity(SplashActivitySecend.class, next).setup().get();
        LoginTestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        SharedPreferences buy = g.getSharedPreferences("buyInfo", 0);
        // The default is true, so reading false proves the lock flag was written as false.
        assertFalse(buy.getBoolean("lock", true));
        assertEquals(0, buy.getInt("lastCheck", -1));
    }
}

/*
 * Drives the email sign-up and login screen, Register, through Robolectric against the local
 * server that LoginTestSupport starts once for the class. Each scenario reaches Register the way a
 * user does: from Sabtenammm, after the rules checkbox is ticked. submit fills the email and
 * password, clicks the button, and waits for an answer. A new address opens Getdata and a known
 * one opens SplashActivitySecend, which is how the tests tell sign-up from login. The sign-up
 * checks also look at the profile row and the refresh token it leaves behind.
 */
package com.example.jazireh.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.jazireh.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.database.UserDatabaseHelper;
import app.model.UserProfile;

/** Email sign-up and login (Register, opened from the phone page) and the forgotten password, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * Runs once for the class, so every test talks to the same server process.
     */
    @BeforeClass
    public static void server() throws Exception {
        LoginTestSupport.startServer();
    }

    /**
     * The app's toasts carry a custom view, so the message is read from the TextView with the
     * given id inside it.
     */
    private static String toast(int id) {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(id)).getText().toString();
    }

    private static Register open() {
        Sabtenammm s = Robolectric.buildActivity(Sabtenammm.class).setup().get();
        s.findViewById(R.id.txt_satenammm_vorod_email).performClick();
        // The first click, made before the rules are accepted, must only show the deny toast.
        assertEquals("باید ابتدا قوانین و مقررات جزیره را بپذیرید", toast(R.id.txt_customToastDeny));
        s.rulesCheck.setChecked(true);
        s.findViewById(R.id.txt_satenammm_vorod_email).performClick();
        // Register is built from the intent Sabtenammm started, so any extras it set reach the new
        // activity.
        return Robolectric.buildActivity(Register.class, shadowOf(s).getNextStartedActivity()).setup().get();
    }

    private static Intent submit(Register r, String email, String password) throws Exception {
        r.emailEdit2.setText(email);
        r.passwordEdit.setText(password);
        r.createAccountView.performClick();
        // The wait ends as soon as a screen was started or the button is visible. An attempt that
        // only fails validation starts nothing, so this returns null.
        LoginTestSupport.waitFor(() -> shadowOf(r).peekNextStartedActivity() != null || r.createAccountView.getVisibility() == View.VISIBLE);
        // getNextStartedActivity consumes the intent, so a later submit on the same activity sees
        // only its own result.
        return shadowOf(r).getNextStartedActivity();
    }

    @Test
    public void signUpThenLoginByEmail() throws Exception {
        Register r = open();
        r.createAccountView.performClick();
        assertEquals("لطفا ایمیل را وارد کنید", toast(R.id.txt_customToastDeny));
        // The address has no dot after the @, so validation rejects it before any request is made.
        assertNull(submit(r, "sara@mail", "secret1"));
        assertEquals("ایمیل نامعتبر است لطفا ایمیل را درست وارد کنید", toast(R.id.txt_customToastDeny));
        // A three-character password fails the length check.
        assertNull(submit(r, "sara@mail.com", "abc"));
        assertEquals("رمز عبور نباید کمتر از چهار کاراکتر باشد", toast(R.id.txt_customToastDeny));

        assertEquals(Getdata.class.getName(), submit(r, "sara@mail.com", "secret1").getComponent().getClassName());
        List<UserProfile> users = new UserDatabaseHelper(r).loadProfiles();
        assertEquals(1, users.size());
        assertEquals("sara@mail.com", users.get(0).email);
        assertFalse(r.getSharedPreferences("token", 0).getString("tokenr", "").isEmpty());

        // The address now exists on the server, so this Register takes the login path.
        Register again = open();
        assertNull(submit(again, "sara@mail.com", "wrong1"));
        assertEquals("پستورد شما اشتباه است", toast(R.id.txt_customToastDeny));
        // After a wrong password the button is relabelled for a retry.
        assertEquals("تلاش مجدد", again.createAccountView.getText().toString());
        assertEquals(SplashActivitySecend.class.getName(), submit(again, "sara@mail.com", "secret1").getComponent().getClassName());
        // Logging in to an existing account must not add a second profile row.
        assertEquals(1, new UserDatabaseHelper(r).loadProfiles().size());
    }

    @Test
    public void signUpWithSubdomainEmail() throws Exception {
        // A domain with several labels passes the same validation.
        assertEquals(Getdata.class.getName(), submit(open(), "sara@mail.co.uk", "secret1").getComponent().getClassName());
    }

    @Test
    public void forgottenPasswordIsMailed() throws Exception {
        Register r = open();
        submit(r, "mina@mail.com", "first1");
        r = open();
        r.findViewById(R.id.txt_ghablansabtenamkardeham_register).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        r.emailEdit.setText("nobody@mail.com");
        r.termsView.performClick();
        // r is reassigned above, so the lambda needs this effectively final copy.
        Register reg = r;
        // termsView acts as the send button of the forgotten-password dialog. For an unknown
        // address, cardView becomes visible again, which ends the wait.
        LoginTestSupport.waitFor(() -> reg.cardView.getVisibility() == View.VISIBLE);
        assertEquals("این ایمیل قبلا ثبت نام نشده است", toast(R.id.txt_customToastDeny));

        r.emailEdit.setText("mina@mail.com");
        r.termsView.performClick();
        LoginTestSupport.waitFor(() -> !dialog.isShowing());
        assertEquals("رمز عبور به ایمیل شما ارسال شد", toast(R.id.txt_customToast));
        // The new password is taken from the server's log line for that address, then used for a
        // normal login below.
        String mailed = LoginTestSupport.logged("mail to mina@mail.com: new password ").get(0);
        Register login = open();
        assertEquals(SplashActivitySecend.class.getName(), submit(login, "mina@mail.com", mailed).getComponent().getClassName());
    }
}

/*
 * Drives the phone sign-up screen against StandInServer, whose output LoginTestSupport copies so
 * the SMS codes it logs can be read back. One test follows the full path: splash to Sabtenammm,
 * the rules check, code sending, the resend countdown, a wrong code, then the right one, ending
 * with the stored tokens and profile. Another puts a backup on the server for a signed-up account,
 * empties the phone, and expects the repeat sign-up to offer Auto_BackUp. A third feeds
 * LoginResponseHandler a reply directly, and the last opens and closes the rules screen.
 */
package com.example.jazireh.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.jazireh.Backup.BackupActivity;
import com.example.jazireh.R;
import com.example.jazireh.standin.StandInServer;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.database.UserDatabaseHelper;
import app.login.listeners.LoginResponseHandler;
import app.model.UserProfile;

/** Phone sign-up with the SMS code against the stand-in server, the resend countdown and the rules screen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignupTest {
    /**
     * Runs once before the class; startServer starts the server only if needed, retrying while
     * another run holds the port.
     */
    @BeforeClass
    public static void server() throws Exception {
        LoginTestSupport.startServer();
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToastDeny)).getText().toString();
    }

    /**
     * Puts one digit in each box, so code must have at least 4 characters or substring throws.
     */
    private static void typeCode(Sabtenammm s, String code) {
        s.codeEdit1.setText(code.substring(0, 1));
        s.codeEdit2.setText(code.substring(1, 2));
        s.codeEdit3.setText(code.substring(2, 3));
        s.codeEdit4.setText(code.substring(3, 4));
    }

    @Test
    public void newPhoneGetsCodeThenOnboarding() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling lets the splash start its next screen, whose intent then opens Sabtenammm.
        shadowOf(Looper.getMainLooper()).idle();
        Sabtenammm s = Robolectric.buildActivity(Sabtenammm.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        String phone = "09121112233";

        s.phoneEdit.setText(phone);
        s.enterButtonView.performClick();
        // Without the rules box ticked the click is refused with a toast; the single logged SMS
        // checked below shows no code went out.
        assertEquals("باید ابتدا قوانین و مقررات جزیره را بپذیرید", toastText());
        s.rulesCheck.setChecked(true);
        s.enterButtonView.performClick();
        LoginTestSupport.waitFor(() -> s.page2.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, s.page1.getVisibility());
        // logged scans everything logged since the JVM started; this number appears in no other
        // test, so exactly one match is expected.
        List<String> sms = LoginTestSupport.logged("SMS to " + phone + ": code ");
        assertEquals(1, sms.size());
        String code = sms.get(0);

        // the resend link counts down from 60 s, then sends the same code again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(" تا ارسال دوباره کد 49 ثانیه ", s.resendView.getText().toString());
        assertFalse(s.resendView.isClickable());
        // 51 more seconds brings the total to 61, past the 60 s countdown, so the link reads as a
        // resend link again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals("ارسال مجدد کد", s.resendView.getText().toString());
        s.resendView.performClick();
        LoginTestSupport.waitFor(() -> LoginTestSupport.logged("SMS to " + phone + ": code ").size() == 2);
        // The resend delivers the same code as the first message.
        assertEquals(code, LoginTestSupport.logged("SMS to " + phone + ": code ").get(1));

        // a wrong code is refused and the button turns into "retry"
        typeCode(s, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        s.enterButtonView2.performClick();
        // Waits until the verify button is visible again after the server's reply, then checks it
        // now offers a retry.
        LoginTestSupport.waitFor(() -> s.enterButtonView2.getVisibility() == View.VISIBLE);
        assertEquals("تلاش مجدد", s.enterButtonView2.getText().toString());
        assertNull(shadowOf(s).getNextStartedActivity());

        typeCode(s, code);
        s.enterButtonView2.performClick();
        LoginTestSupport.waitFor(() -> shadowOf(s).peekNextStartedActivity() != null);
        Intent next = shadowOf(s).getNextStartedActivity();
        assertEquals(Getdata.class.getName(), next.getComponent().getClassName());
        SharedPreferences token = s.getSharedPreferences("token", 0);
        assertFalse(token.getString("token", "").isEmpty());
        // Checks the stored tokenp starts with the expected prefix, not just that it is present.
        assertTrue(token.getString("tokenp", "").startsWith("MII"));
        assertFalse(token.getString("tokenr", "").isEmpty());
        List<UserProfile> users = new UserDatabaseHelper(s).loadProfiles();
        assertEquals(1, users.size());
        assertEquals(phone, users.get(0).phoneno);
    }

    @Test
    public void returningPhoneIsOfferedItsBackup() throws Exception {
        String phone = "09124443322";
        LoginTestSupport.signUpByPhone(phone);
        // the account's data was backed up (as from an earlier phone), and this phone starts empty
        Map<String, String> backup = new HashMap<>();
        backup.put("token", RuntimeEnvironment.getApplication().getSharedPreferences("token", 0).getString("token", ""));
        backup.put("type", "put");
        backup.put("str", "rows");
        // start() returns the running server, and handle() feeds it a request directly without
        // going through the app.
        StandInServer.start().handle("/backup/user_table", backup);
        UserDatabaseHelper db = new UserDatabaseHelper(RuntimeEnvironment.getApplication());
        // Clearing the profiles makes the device look empty before the same phone signs up again.
        db.clearProfiles();

        Intent intent = LoginTestSupport.signUpByPhone(phone);
        // Because the server now holds a backup for this account, the sign-up opens Auto_BackUp
        // instead of the wizard.
        assertEquals(Auto_BackUp.class.getName(), intent.getComponent().getClassName());
        Auto_BackUp a = Robolectric.buildActivity(Auto_BackUp.class, intent).setup().get();
        a.yes.performClick();
        Intent restore = shadowOf(a).getNextStartedActivity();
        assertEquals(BackupActivity.class.getName(), restore.getComponent().getClassName());
        // The restore screen is told it was reached from login through the where extra.
        assertEquals("login", restore.getStringExtra("where"));
        a.no.performClick();
        assertEquals(Getdata.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The repeat sign-up stored a profile with this phone even though the rows had been
        // cleared.
        assertEquals(phone, db.loadProfiles().get(0).phoneno);
    }

    @Test
    public void loginReplyWithoutAllTokenPartsIsRetried() throws Exception {
        // Needs no server: the reply is built here and passed straight to the handler.
        Sabtenammm s = Robolectric.buildActivity(Sabtenammm.class).setup().get();
        s.phoneEdit.setText("09126667788");
        JSONObject reply = new JSONObject();
        // The keys come from s.decrypt on the app's string resources, so the reply uses the same
        // field names the handler reads.
        reply.put(s.decrypt(s.getString(R.string.name27)), "ok");
        reply.put(s.decrypt(s.getString(R.string.name28)), "nist");
        reply.put(s.decrypt(s.getString(R.string.name29)), "onlyOnePart");
        reply.put(s.decrypt(s.getString(R.string.name26)), "khali");
        new LoginResponseHandler(s).onResponse(reply.toString());
        assertEquals("تلاش مجدد", s.enterButtonView2.getText().toString());
        // No token is stored, so a reply without every token part leaves the user signed out and
        // able to retry.
        assertNull(s.getSharedPreferences("token", 0).getString("token", null));
        assertNull(shadowOf(s).getNextStartedActivity());
    }

    @Test
    public void rulesScreenOpensAndGoesBack() {
        Sabtenammm s = Robolectric.buildActivity(Sabtenammm.class).setup().get();
        // The rules link starts the Rules screen, which is built from that intent.
        s.findViewById(R.id.txt_taeed_rules).performClick();
        Intent intent = shadowOf(s).getNextStartedActivity();
        Rules rules = Robolectric.buildActivity(Rules.class, intent).setup().get();
        assertTrue(rules.rulesText.getText().length() > 0);
        rules.back.performClick();
        assertTrue(rules.isFinishing());
    }
}

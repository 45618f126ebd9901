package com.example.jazireh.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.jazireh.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.database.UserDatabaseHelper;
import app.model.UserProfile;

/** Phone sign-up with the SMS code against the stand-in server, the resend countdown and the rules screen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneSignupTest {
    @BeforeClass
    public static void server() throws Exception {
        LoginTestSupport.startServer();
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.txt_customToastDeny)).getText().toString();
    }

    private static void typeCode(Sabtenammm s, String code) {
        s.codeEdit1.setText(code.substring(0, 1));
        s.codeEdit2.setText(code.substring(1, 2));
        s.codeEdit3.setText(code.substring(2, 3));
        s.codeEdit4.setText(code.substring(3, 4));
    }

    @Test
    public void newPhoneGetsCodeThenOnboarding() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Sabtenammm s = Robolectric.buildActivity(Sabtenammm.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        String phone = "09121112233";

        s.phoneEdit.setText(phone);
        s.enterButtonView.performClick();
        assertEquals("باید ابتدا قوانین و مقررات جزیره را بپذیرید", toastText());
        s.rulesCheck.setChecked(true);
        s.enterButtonView.performClick();
        LoginTestSupport.waitFor(() -> s.page2.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, s.page1.getVisibility());
        String code = LoginTestSupport.lastLogged("SMS to " + phone + ": code ");
        assertNotNull(code);

        // the resend link counts down from 60 s, then sends the same code again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(s.resendView.getText().toString().contains("50"));
        assertFalse(s.resendView.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(51));
        assertEquals("ارسال مجدد کد", s.resendView.getText().toString());
        s.resendView.performClick();
        LoginTestSupport.waitFor(() -> false);
        assertEquals(code, LoginTestSupport.lastLogged("SMS to " + phone + ": code "));

        // a wrong code is refused and the button turns into "retry"
        typeCode(s, String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        s.enterButtonView2.performClick();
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
        assertTrue(token.getString("tokenp", "").startsWith("MII"));
        assertFalse(token.getString("tokenr", "").isEmpty());
        List<UserProfile> users = new UserDatabaseHelper(s).loadProfiles();
        assertEquals(1, users.size());
        assertEquals(phone, users.get(0).phoneno);
    }

    @Test
    public void rulesScreenOpensAndGoesBack() {
        Sabtenammm s = Robolectric.buildActivity(Sabtenammm.class).setup().get();
        s.findViewById(R.id.txt_taeed_rules).performClick();
        Intent intent = shadowOf(s).getNextStartedActivity();
        Rules rules = Robolectric.buildActivity(Rules.class, intent).setup().get();
        assertTrue(rules.rulesText.getText().length() > 0);
        rules.back.performClick();
        assertTrue(rules.isFinishing());
    }
}

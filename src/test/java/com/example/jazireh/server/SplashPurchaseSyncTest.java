package com.example.jazireh.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.login.SplashActivity;
import com.example.jazireh.standin.StandInServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

/**
 * The start's purchase sync: SplashActivity posts the purchase list request (its address and parameter names
 * decrypted from the app's hidden strings with the login's key) to the stand-in server, and applies the reply.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashPurchaseSyncTest {

    @Test
    public void startAsksServerForPurchasesAndKeepsLockClosedWhenNoneAreActive() throws Exception {
        StandInServer server = StandInServer.start();
        Map<String, String> login = new HashMap<>();
        login.put("email", "splash-sync@example.com");
        login.put("password", "secret");
        // The token has three parts joined by five semicolons, stored under the names the app
        // reads.
        String[] token = new JSONObject(server.handle("/login/email", login)).getString("token").split(";;;;;");

        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("token", Context.MODE_PRIVATE).edit()
                .putString("token", token[0]).putString("tokenp", token[1]).putString("tokenr", token[2]).commit();
        SharedPreferences buyInfo = app.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
        // a count left by offline starts: only the server's reply resets it to 0 (a failed request adds one)
        buyInfo.edit().putBoolean("lock", false).putInt("lastCheck", 5).commit();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 15000;
        // lastCheck back at 0 shows the server's reply was applied. Polls for up to 15 s, idling
        // the main looper so the reply is handled.
        while (buyInfo.getInt("lastCheck", -1) != 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }

        assertEquals(0, buyInfo.getInt("lastCheck", -1));
        // No purchase was made for this account, so the lock stays false.
        assertFalse(buyInfo.getBoolean("lock", true));
        // After the sync the start goes on to the main screen.
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}

package com.example.jazireh.exercise;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.login.SplashActivity;
import com.example.jazireh.standin.StandInServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.database.UserDatabaseHelper;

/** A user who signed up (profile row and tokens as sign-up leaves them), and the way the app reaches its screens. */
final class ExerciseApp {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Sara, 70 kg (weight band 2), signed in at the stand-in server; offline unless online is true. */
    static void signedUp(boolean online) throws Exception {
        UserDatabaseHelper db = new UserDatabaseHelper(app());
        int id = (int) db.addUser("Sara", "09120000001", "khali", 1, 30, 70f, 170, 1, 80, 100, 55, 30, 90, 2, 1, 2);
        db.updateDailyCalories(id, 2000);
        String[] token = {"t1", "", "r1"};
        if (online) {
            StandInServer server = StandInServer.start();
            Map<String, String> login = new HashMap<>();
            login.put("email", "exercise@example.com");
            login.put("password", "secret");
            token = new JSONObject(server.handle("/login/email", login)).getString("token").split(";;;;;");
        }
        app().getSharedPreferences("token", 0).edit().putString("token", token[0]).putString("tokenp", token[1])
                .putString("tokenr", token[2]).commit();
        if (!online) {
            shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
    }

    /** Splash, then the main screen it opens, with the first-run hint closed. */
    static MainActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.findViewById(R.id.btn_main_hintOk).performClick();
        return main;
    }

    /** Clicks the view and returns the Intent it started (null if none). */
    static Intent click(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks the view and starts the activity it opened. */
    static <T extends Activity> T open(Activity activity, View view, Class<T> cls) {
        Intent next = click(activity, view);
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** Runs the main looper until the condition holds (Volley answers on it), at most 15 s. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}

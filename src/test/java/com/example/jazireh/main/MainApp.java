package com.example.jazireh.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.login.SplashActivity;

import com.google.android.material.navigation.NavigationView;

import com.example.jazireh.standin.StandInServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.database.UserDatabaseHelper;

/** A user who signed up (profile row and token as sign-up leaves them), and the way the app reaches the main screen. */
final class MainApp {
    /** The main screen's lifecycle, to pause and resume it. */
    static ActivityController<MainActivity> controller;

    /**
     * Every helper reads and writes through this one application, so prefs, databases and shadows
     * are shared within a test.
     */
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Sara, 70 kg, 170 cm, 30 years, sizes chest 90 / belly 80 / hip 100 / arm 30 / thigh 55; daily goals set as sign-up does. */
    static void signedUp() {
        // a new process: the statics hold their launch values again
        MainActivity.w = "stepcount";
        MainActivity.v = true;
        MainActivity.stepCounterActive = false;
        UserDatabaseHelper db = new UserDatabaseHelper(app());
        // The positional values match the profile in the Javadoc: gender 1, age 30, 70 kg, 170 cm,
        // then the sizes. Later tests read chest 90, belly 80 and the weight 70 back from this
        // row.
        int id = (int) db.addUser("Sara", "09120000001", "khali", 1, 30, 70f, 170, 1, 80, 100, 55, 30, 90, 2, 1, 2);
        app.nutrition.UserProfile calc = new app.nutrition.UserProfile(1, 70f, 170, 30, 2);
        // Stores the nutrient goals the app's own calculator gives for this profile, so targets
        // match what a real sign-up leaves.
        db.updateNutrients(id, calc.getSugarGrams(), calc.getPotassiumMg(), calc.getGrowthFactor(),
                calc.getCarbGrams(), calc.getWaterIntake(), calc.getProteinGrams());
        // Tests assert "2000" as the shown goal, so a change here must be matched there.
        db.updateDailyCalories(id, 2000);
        app().getSharedPreferences("buyInfo", 0).edit().putInt("lastCheck", 3).commit();
        app().getSharedPreferences("token", 0).edit().putString("token", "t1").putString("tokenr", "r1").commit();
        // No active network, so screens started here make no server calls unless signIn turns the
        // network on.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Splash, then the main screen it opens, with the first-run hint closed. */
    static MainActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup().get();
        // Runs the splash screen's delayed hand-off. Without it, no next activity has been started
        // yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // Kept so tests can pause and resume the main screen to make it reload.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        // Closes the first-run hint so later clicks reach the page underneath.
        main.findViewById(R.id.btn_main_hintOk).performClick();
        return main;
    }

    /** Signs in at the stand-in server (started once, waiting while another run holds its port), keeps the token triple as login does, and goes online. */
    static void signIn() throws Exception {
        StandInServer server = null;
        // Retries for up to about 300 s (600 tries, 500 ms apart). A failure to start throws only
        // after that.
        for (int i = 0; server == null; i++) {
            try {
                server = StandInServer.start();
            } catch (IOException e) {
                if (i > 600) throw e;
                Thread.sleep(500);
            }
        }
        Map<String, String> login = new HashMap<>();
        login.put("email", "steps@example.com");
        login.put("password", "secret");
        // The login reply packs three tokens joined by ";;;;;". They are kept in the order token,
        // tokenp, tokenr.
        String[] token = new JSONObject(server.handle("/login/email", login)).getString("token").split(";;;;;");
        app().getSharedPreferences("token", 0).edit()
                .putString("token", token[0]).putString("tokenp", token[1]).putString("tokenr", token[2]).commit();
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Runs the main looper until COND holds (Volley answers on it), at most 10 s. */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // Up to 200 rounds of 50 ms, about 10 s. A condition that never holds does not fail here,
        // so callers assert it afterwards.
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more pass delivers callbacks posted after the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a drawer item. */
    static void drawer(MainActivity main, int item) {
        ((NavigationView) main.findViewById(R.id.nav_main)).getMenu().performIdentifierAction(item, 0);
    }

    /** The text of the last custom toast (the app's toast_custom / toast_custom_deny views). */
    static String toast() {
        View view = ShadowToast.getLatestToast().getView();
        TextView text = view.findViewById(R.id.txt_customToast);
        // Either toast layout may have been used. If both ids are missing, this throws.
        return (text != null ? text : (TextView) view.findViewById(R.id.txt_customToastDeny)).getText().toString();
    }

    /** Clicks the view and returns the class name of the screen it opened (null if none). */
    static String opens(Activity activity, View view) {
        view.performClick();
        // Lets click handlers that post their work run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}

package com.example.jazireh.main;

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

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.database.UserDatabaseHelper;

/** A user who signed up (profile row and token as sign-up leaves them), and the way the app reaches the main screen. */
final class MainApp {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Sara, 70 kg, 170 cm, 30 years, sizes chest 90 / belly 80 / hip 100 / arm 30 / thigh 55; daily goals set as sign-up does. */
    static void signedUp() {
        UserDatabaseHelper db = new UserDatabaseHelper(app());
        int id = (int) db.addUser("Sara", "09120000001", "khali", 1, 30, 70f, 170, 1, 80, 100, 55, 30, 90, 2, 1, 2);
        app.nutrition.UserProfile calc = new app.nutrition.UserProfile(1, 70f, 170, 30, 2);
        db.updateNutrients(id, calc.getSugarGrams(), calc.getPotassiumMg(), calc.getGrowthFactor(),
                calc.getCarbGrams(), calc.getWaterIntake(), calc.getProteinGrams());
        db.updateDailyCalories(id, 2000);
        app().getSharedPreferences("token", 0).edit().putString("token", "t1").putString("tokenr", "r1").commit();
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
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

    /** Clicks the view and returns the class name of the screen it opened (null if none). */
    static String opens(Activity activity, View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }
}

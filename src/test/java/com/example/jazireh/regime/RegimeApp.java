package com.example.jazireh.regime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.Regime.Regime_getdata;
import com.example.jazireh.standin.StandInServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.database.UserDatabaseHelper;
import app.database.WeightCalorieDb;
import app.model.PlantProfile;
import app.model.UserProfile;

/** What a signed-in user with an active weight goal has, and the way the main screen opens the regime screen. */
final class RegimeApp {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A selected profile of 2000 kcal a day with an active weight goal (rows through the app's own helpers). */
    static void userWithGoal(String goalType) {
        UserProfile p = new UserProfile();
        p.id = 1; p.name = "a"; p.userSelected = 1; p.weight = 70; p.height = 175; p.age = 30; p.activity = 2; p.calorieinday = 2000;
        new UserDatabaseHelper(app()).saveProfile(p);
        PlantProfile goal = new PlantProfile();
        goal.id = 1; goal.body = goalType; goal.status = 1;
        new WeightCalorieDb(app()).insertTarget(goal);
    }

    /** Signs in at the stand-in server and keeps the token triple as the login screen does. */
    static void signIn() throws Exception {
        Map<String, String> login = new HashMap<>();
        login.put("email", "regime@example.com");
        login.put("password", "secret");
        String[] token = new JSONObject(StandInServer.start().handle("/login/email", login)).getString("token").split(";;;;;");
        app().getSharedPreferences("token", Context.MODE_PRIVATE).edit()
                .putString("token", token[0]).putString("tokenp", token[1]).putString("tokenr", token[2]).commit();
    }

    /** Presses the main screen's regime tile and returns the Intent it sends. */
    static Intent regimeIntent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.toolsPage.findViewById(R.id.txt_main_regime).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Regime_getdata.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static Regime_getdata openRegime() {
        return Robolectric.buildActivity(Regime_getdata.class, regimeIntent()).setup().get();
    }

    /** Runs the main looper until the condition holds (Volley answers from its own threads), at most 10 s. */
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}

package com.example.jazireh.regime;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.Regime.Regime_getdata;
import com.example.jazireh.standin.StandInServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.database.UserDatabaseHelper;
import app.database.WeightCalorieDb;
import app.model.FruitDetails;
import app.model.PlantProfile;
import app.model.UserProfile;

/** What a signed-in user with an active goal has, and the way the main screen opens the regime screen. */
final class RegimeApp {
    /**
     * The goal type that ready() and the plan tests store. The stored type is compared as it
     * stands.
     */
    static final String WEIGHT = "\u0648\u0632\u0646";

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A selected profile of 2000 kcal a day (through the app's own profile helper). */
    static void profile() {
        UserProfile p = new UserProfile();
        // id 1 is the user id that planRows and the tests' day queries read.
        p.id = 1; p.name = "a"; p.userSelected = 1; p.weight = 70; p.height = 175; p.age = 30; p.activity = 2; p.calorieinday = 2000;
        new UserDatabaseHelper(app()).saveProfile(p);
    }

    /** An active goal of the profile, as the goals screen stores it. */
    static void goal(String type) {
        PlantProfile goal = new PlantProfile();
        // status 1 marks the goal active. Without an active goal the regime tile only shows a
        // toast.
        goal.id = 1; goal.body = type; goal.status = 1;
        new WeightCalorieDb(app()).insertTarget(goal);
    }

    /** Signs in at the stand-in server (over HTTP, as the app talks to it) and keeps the token triple as the login screen does. */
    static void signIn() throws Exception {
        String reply = null;
        for (int i = 0; reply == null; i++) {
            try {
                // A failed start is not fatal: the login request below still reaches whoever
                // serves the port.
                StandInServer.start();
            } catch (java.io.IOException taken) {
                // another run of the suite on this machine serves the same data on the port
            }
            try {
                HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18457/login/email").openConnection();
                // setDoOutput turns the request into a POST with a form-encoded body. %40 is the
                // encoded "@".
                c.setDoOutput(true);
                c.getOutputStream().write("email=regime%40example.com&password=secret".getBytes(StandardCharsets.UTF_8));
                reply = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            } catch (java.io.IOException gone) {
                // 101 tries 300 ms apart, about 30 s, then the last IOException is rethrown.
                if (i == 100) throw gone;
                Thread.sleep(300);
            }
        }
        // Three parts joined by ";;;;;", stored under the keys the login screen uses.
        String[] token = new JSONObject(reply).getString("token").split(";;;;;");
        app().getSharedPreferences("token", Context.MODE_PRIVATE).edit()
                .putString("token", token[0]).putString("tokenp", token[1]).putString("tokenr", token[2]).commit();
    }

    static MainActivity main() {
        // Unlike RefApp.main, this adds no profile and does not idle the looper.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Presses the main screen's regime tile and starts what it sends. */
    static Regime_getdata open(MainActivity main) {
        // The regime tile sits in the tools page. With no active goal no Intent is sent, and the
        // next line throws a NullPointerException.
        main.toolsPage.findViewById(R.id.txt_main_regime).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Regime_getdata.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(Regime_getdata.class, intent).setup().get();
    }

    /** A new user with a weight goal on the regime screen's plan, after the illness question and the catalogue download. */
    static Regime_getdata ready() throws Exception {
        profile();
        goal(WEIGHT);
        signIn();
        Regime_getdata r = open(main());
        // Answers no to the illness question, which is shown only on first use.
        r.diseaseNoText.performClick();
        until(() -> r.asliLayout.getVisibility() == View.VISIBLE);
        // until() returns silently on timeout, so the plan's visibility is asserted here.
        assertEquals(View.VISIBLE, r.asliLayout.getVisibility());
        return r;
    }

    /** Runs the main looper until the condition holds (Volley answers from its own threads), at most 10 s. */
    static void until(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        // Gives up after 10 s without failing; callers assert afterwards.
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(20);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at a position of a list, laid out as on a phone screen. */
    static View row(RecyclerView list, int position) {
        // Scrolls first so that a row beyond the first screenful is bound once the list is laid
        // out.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the last custom toast (both toast layouts). */
    static String toast() {
        // Throws a NullPointerException when no toast was shown, unlike RefApp.toast.
        View v = ShadowToast.getLatestToast().getView();
        TextView t = v.findViewById(R.id.txt_customToastDeny);
        return String.valueOf((t != null ? t : (TextView) v.findViewById(R.id.txt_customToast)).getText());
    }

    static String text(TextView view) {
        return view.getText().toString();
    }

    /** The day's dietuser rows (the regime items of the plan). */
    static List<FruitDetails> planRows(Regime_getdata r) {
        // Only user 1's rows, and only for the main screen's current date, which may not be today.
        return r.companionRepository.getEntriesByDateAndUser(MainActivity.currentDate, 1);
    }
}

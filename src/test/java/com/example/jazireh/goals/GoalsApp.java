package com.example.jazireh.goals;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.standin.StandInServer;

import org.json.JSONObject;

import ir.cafebazaar.poolakey.BazaarStandIn;

import java.util.HashMap;
import java.util.Map;

import app.database.UserDatabaseHelper;

/** The user the goal screens need (a selected profile, as sign-up makes it) and the ways into the screens. */
final class GoalsApp {
    private GoalsApp() {
    }

    /**
     * A selected profile: a woman of 30, 165 cm, activity 2, with the given weight and belly size (0 = not entered).
     * Another, unselected profile comes first, so the user's id (2) differs from the goal rows' ids (1, 2, ...).
     */
    static int addUser(float weight, int belly) {
        UserDatabaseHelper users = new UserDatabaseHelper(RuntimeEnvironment.getApplication());
        // The first profile is not selected. It only shifts the selected user's id.
        users.addUser("Reza", "khali", "reza@example.com", 1, 60, 90f, 180, 0, 100, 0, 0, 0, 0, 0, 0, 1);
        // The returned row id is narrowed to int.
        return (int) users.addUser("Sara", "khali", "sara@example.com", 0, 30, weight, 165, 1, belly, 0, 0, 0, 0, 0, 1, 2);
    }

    /** The selected profile as stored now. */
    static app.model.UserProfile selected() {
        // The first profile marked selected, or null if none is.
        for (app.model.UserProfile p : new UserDatabaseHelper(RuntimeEnvironment.getApplication()).loadProfiles()) {
            if (p.userSelected == 1) return p;
        }
        return null;
    }

    static MainActivity main() {
        // setup() runs the activity to resumed. idle() then drains the work it posted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Clicks a view of the main screen (found in the activity or its tools page) and returns the Intent it sent. */
    static Intent click(Activity from, View view) {
        view.performClick();
        idle();
        // Null when the click started no activity. The started Intent is consumed once read.
        return shadowOf(from).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's delayed work (the 1 s before a goal sheet closes) run. */
    static void later(int ms) {
        // Advances the looper clock by ms, running everything that falls due within it.
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /**
     * Buys the monthly plan on the buy screen the app opened (buyIntent): the user is signed in to the stand-in
     * server, the store app is installed and the store stand-in is told the user pays (its test call).
     */
    static void subscribe(Intent buyIntent) throws Exception {
        StandInServer server = null;
        // Retries every 200 ms, giving up after 900 retries, about three minutes.
        for (int i = 0; server == null; i++) {
            try {
                server = StandInServer.start();
            } catch (java.io.IOException taken) {
                if (i == 900) throw taken;      // another run on this machine holds the port: wait for it
                Thread.sleep(200);
            }
        }
        Map<String, String> login = new HashMap<>();
        login.put("email", "goals@example.com");
        login.put("password", "secret");
        // The token holds three parts joined by ";;;;;". Fewer parts fail on the array index.
        String[] token = new JSONObject(server.handle("/login/email", login)).getString("token").split(";;;;;");
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("token", Context.MODE_PRIVATE).edit()
                .putString("token", token[0]).putString("tokenp", token[1]).putString("tokenr", token[2]).commit();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.farsitel.bazaar";
        // The store's package must be present for the buy screen to take the store path.
        shadowOf(app.getPackageManager()).installPackage(store);
        BuyKotlin buy = Robolectric.buildActivity(BuyKotlin.class, buyIntent).setup().get();
        waitFor(() -> !buy.loaded);
        // The monthly plan is selected before buying.
        buy.findViewById(R.id.cv_buy_mahane).performClick();
        // Set before the buy tap, so this purchase is the one that succeeds.
        BazaarStandIn.payNextPurchase();
        buy.getTxtBuyBuy().performClick();
        SharedPreferences buyInfo = app.getSharedPreferences("buyInfo", Context.MODE_PRIVATE);
        waitFor(() -> buyInfo.getBoolean("lock", false) && !buy.subscriptions.isEmpty());   // the opening list is in
        BazaarStandIn.reset();      // the store stand-in is shared by the JVM's later tests: they start unpaid
    }

    /** Runs the main looper until the condition holds (the stand-in server answers on its own threads). */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Gives up after 10 s, polling every 20 ms.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            idle();
            Thread.sleep(20);
        }
    }

    /** Lays a list out on a phone-sized screen so its rows are bound, and returns row i. */
    static View row(androidx.recyclerview.widget.RecyclerView list, int i) {
        // A 1080-wide, 20000-tall layout so every row is bound. findViewByPosition returns null
        // for a row that is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.getLayoutManager().findViewByPosition(i);
    }

    /** The text of the app's last custom toast. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        // The deny toast's text view is checked first, then the normal one, then plain toast text.
        TextView v = t.getView().findViewById(R.id.txt_customToastDeny);
        if (v == null) v = t.getView().findViewById(R.id.txt_customToast);
        return v == null ? ShadowToast.getTextOfLatestToast() : v.getText().toString();
    }
}

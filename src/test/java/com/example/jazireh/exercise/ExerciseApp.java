package com.example.jazireh.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.Exercises.Page1_WomanOrMan;
import com.example.jazireh.R;
import com.example.jazireh.login.SplashActivity;
import com.example.jazireh.standin.StandInServer;

import ir.cafebazaar.poolakey.BazaarStandIn;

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
        // Daily calories set to 2000, as if the profile step had computed them.
        db.updateDailyCalories(id, 2000);
        // Offline the tokens stay as these three parts; online they are replaced by the server's
        // token split into the same three.
        String[] token = {"t1", "", "r1"};
        if (online) {
            StandInServer server = null;
            // Retries every 200 ms while the port is taken; after 600 retries (about 120 s) the
            // next failure is rethrown.
            for (int i = 0; server == null; i++) {   // another run may hold the port for a while
                try {
                    server = StandInServer.start();
                } catch (java.io.IOException taken) {
                    if (i == 600) throw taken;
                    Thread.sleep(200);
                }
            }
            Map<String, String> login = new HashMap<>();
            // nanoTime keeps each run's account new, so no purchase from an earlier run can unlock
            // tiles.
            login.put("email", "exercise" + System.nanoTime() + "@example.com");   // a new account: no purchases yet
            login.put("password", "secret");
            // The token holds three parts joined by ";;;;;". split drops trailing empty parts, so
            // the third must be non-empty or token[2] throws.
            token = new JSONObject(server.handle("/login/email", login)).getString("token").split(";;;;;");
        }
        // commit writes synchronously, so the tokens are stored before the splash screen reads
        // them.
        app().getSharedPreferences("token", 0).edit().putString("token", token[0]).putString("tokenp", token[1])
                .putString("tokenr", token[2]).commit();
        if (!online) {
            // With no active network the app's connectivity checks see it offline; the online path
            // never reaches this.
            shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
    }

    /** Splash, then the main screen it opens, with the first-run hint closed. */
    static MainActivity start() throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup().get();
        // Three seconds cover the splash delay; online the splash also waits on the server, hence
        // the waitFor.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);   // online, it asks the server first
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Dismisses the first-run hint before callers tap the main screen.
        main.findViewById(R.id.btn_main_hintOk).performClick();
        return main;
    }

    /** Clicks the view and returns the Intent it started (null if none). */
    static Intent click(Activity activity, View view) {
        view.performClick();
        // Click handlers may post work; idling runs it first. getNextStartedActivity consumes the
        // intent, so each click sees only what it started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Clicks the view and starts the activity it opened. */
    static <T extends Activity> T open(Activity activity, View view, Class<T> cls) {
        Intent next = click(activity, view);
        // Fails with a clear message if the click opened another screen; a null intent throws here
        // instead.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The hub reached from the main screen's exercise tile, after its first tap downloaded the exercise data. */
    static Page1_WomanOrMan hub() throws Exception {
        signedUp(true);
        MainActivity main = start();
        Page1_WomanOrMan hub = open(main, main.toolsPage.findViewById(R.id.txt_main_exercise), Page1_WomanOrMan.class);
        // This first tap only starts the download and opens nothing.
        hub.manImage.performClick();
        waitFor(() -> hub.loaded);
        assertTrue(hub.loaded);
        return hub;
    }

    /** The user buys the monthly plan on the buy screen a locked tile opened (the billing stand-in's test call pays). */
    static void buy(Activity from, View lockedTile) throws Exception {
        Intent buyIntent = click(from, lockedTile);
        assertEquals(BuyKotlin.class.getName(), buyIntent.getComponent().getClassName());
        PackageInfo bazaar = new PackageInfo();
        bazaar.packageName = "com.farsitel.bazaar";
        // Makes the Bazaar package appear installed before the buy screen is built.
        shadowOf(app().getPackageManager()).installPackage(bazaar);
        BuyKotlin buy = Robolectric.buildActivity(BuyKotlin.class, buyIntent).setup().get();
        waitFor(() -> buy.getTxtBuyBuy().getVisibility() == View.VISIBLE);
        buy.getCvBuyMahane().performClick();
        // Arranged before the buy button is pressed, so the purchase started by that press is the
        // one paid.
        BazaarStandIn.payNextPurchase();
        buy.getTxtBuyBuy().performClick();
        waitFor(() -> !buy.subscriptions.isEmpty());   // the server's list after the purchase, not the opening one
        assertTrue(app().getSharedPreferences("buyInfo", 0).getBoolean("lock", false));
    }

    /** Registers the app's sounds with Robolectric's MediaPlayer (MediaPlayer.create gives null for unknown media). */
    static void sounds(int... raws) {
        for (int raw : raws) {
            // Each sound is registered as 600 s long with no preparation delay, so none ends by
            // itself during a test.
            org.robolectric.shadows.ShadowMediaPlayer.addMediaInfo(org.robolectric.shadows.util.DataSource.toDataSource(app(),
                    android.net.Uri.parse("android.resource://" + app().getPackageName() + "/" + raw)),
                    new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(600000, 0));
        }
    }

    /** The text of the app's last toast (its custom layouts or a plain one). */
    static String toast() {
        android.widget.Toast t = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (t == null) return null;
        if (t.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        // The deny layout is looked up first, then the ordinary one; a custom view with neither id
        // throws here.
        android.widget.TextView v = t.getView().findViewById(R.id.txt_customToastDeny);
        if (v == null) v = t.getView().findViewById(R.id.txt_customToast);
        return v.getText().toString();
    }

    /** Lays out a RecyclerView so its rows exist, and returns row i. */
    static View row(androidx.recyclerview.widget.RecyclerView list, int i) {
        // An unattached list has no size, so it is measured and laid out at 1000 x 3000 px before
        // any rows exist. Only rows that fit are children, so i must be among them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 3000);
        return list.getChildAt(i);
    }

    /** Runs the main looper until the condition holds (Volley answers on it), at most 15 s. */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Returns silently on timeout; callers assert the condition afterwards so the test fails
        // there.
        long deadline = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // Gives Volley's background thread time to deliver before the looper is idled again.
            Thread.sleep(50);
        }
    }
}

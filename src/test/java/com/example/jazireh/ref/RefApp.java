package com.example.jazireh.ref;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.example.jazireh.Main.MainActivity;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.R;
import com.example.jazireh.standin.StandInServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import ir.cafebazaar.poolakey.BazaarStandIn;

import app.database.UserDatabaseHelper;

/** The reference screens' tests start here: a signed-up profile, the main screen, one tile pressed. */
final class RefApp {
    /**
     * Only static helpers: the tests share one signed-up profile, one main screen and one looper.
     */
    private RefApp() {
    }

    /** Makes the profile sign-up makes (a man of 30, 165 cm, 60 kg, light activity) and starts MainActivity. */
    static MainActivity main() {
        // Writes the profile before the activity is built, so the main screen finds a signed-up
        // user when it starts.
        new UserDatabaseHelper(context())
                .addUser("Ali", "09120000000", "a@b.c", 0, 30, 60f, 165, 1, 70, 95, 55, 25, 33, 1, 1, 2);
        // setup() runs create, start and resume, so the screen has read the profile before it is
        // returned.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what the screen posted to the main looper while starting, before the caller looks
        // at any view.
        idle();
        return main;
    }

    /** Presses a view of the main screen (in the activity, its day page or its tools page); returns the Intent sent. */
    static Intent click(MainActivity main, int id) {
        // A tile may sit in the activity's layout, its day page or its tools page, searched in
        // that order. If no page has the id, performClick throws a NullPointerException.
        View v = main.findViewById(id);
        if (v == null) v = main.dayPage.findViewById(id);
        if (v == null) v = main.toolsPage.findViewById(id);
        v.performClick();
        idle();
        // Null when the press started no screen. Each started Intent is handed out once.
        return shadowOf(main).getNextStartedActivity();
    }

    /** The Intent a main-screen view sends for a user just signed up. */
    static Intent open(int tile) {
        // Each call adds the profile again and starts a fresh main screen.
        return click(main(), tile);
    }

    /** Starts the screen an Intent names, as Android would. */
    static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return a;
    }

    /** Lays a list out (Robolectric's window may not have) and returns the row shown at pos. */
    static View row(RecyclerView list, int pos) {
        // Without an exact measure and layout the list binds no rows and the lookup returns null.
        // Here 1080 by 4000 px; a row outside that height is still null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static android.content.Context context() {
        return RuntimeEnvironment.getApplication();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the app's last custom toast. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Null when no toast was shown in this test.
        if (t == null) return null;
        // The two custom toast layouts keep their text in different views, deny first. A toast
        // with neither view falls back to its plain text.
        TextView v = t.getView().findViewById(R.id.txt_customToastDeny);
        if (v == null) v = t.getView().findViewById(R.id.txt_customToast);
        return v == null ? ShadowToast.getTextOfLatestToast() : v.getText().toString();
    }

    /** Runs the main looper until the condition holds (the stand-in server answers on its own threads). */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Fails the test after 10 s rather than hanging. RegimeApp.until gives up silently
        // instead.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            idle();
            // Each pass runs what the server's threads posted to the main looper, then lets those
            // threads work.
            Thread.sleep(20);
        }
    }

    /** Signs the user in on the stand-in server (the token prefs the login screen writes). */
    static void signIn() throws Exception {
        StandInServer server = null;
        // Retries while the port is taken: 1501 tries 200 ms apart, about 5 minutes, then the last
        // IOException is rethrown.
        for (int i = 0; server == null; i++) {
            try {
                server = StandInServer.start();
            } catch (java.io.IOException taken) {
                if (i == 1500) throw taken;
                Thread.sleep(200);
            }
        }
        Map<String, String> login = new HashMap<>();
        login.put("email", "ref@example.com");
        login.put("password", "secret");
        // The token field holds three parts joined by ";;;;;". Fewer parts throw
        // ArrayIndexOutOfBoundsException.
        String[] token = new JSONObject(server.handle("/login/email", login)).getString("token").split(";;;;;");
        // commit() rather than apply(), so the prefs are written before the next screen reads
        // them.
        context().getSharedPreferences("token", Context.MODE_PRIVATE).edit()
                .putString("token", token[0]).putString("tokenp", token[1]).putString("tokenr", token[2]).commit();
    }

    /**
     * Buys the monthly plan on the buy screen a lock sent the user to: the user is signed in to the stand-in
     * server, the store app is installed and the store stand-in is told the user pays (its test call).
     */
    static void subscribe(Intent buyIntent) throws Exception {
        // Fails at once if the lock sent the user anywhere but the buy screen.
        assertEquals(BuyKotlin.class.getName(), buyIntent.getComponent().getClassName());
        signIn();
        // Registers the store package so the store app counts as installed.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.farsitel.bazaar";
        shadowOf(context().getPackageManager()).installPackage(store);
        BuyKotlin buy = start(BuyKotlin.class, buyIntent);
        // Waits for loaded to turn false before pressing anything.
        waitFor(() -> !buy.loaded);
        buy.findViewById(R.id.cv_buy_mahane).performClick();
        BazaarStandIn.payNextPurchase();
        buy.getTxtBuyBuy().performClick();
        // The purchase has gone through once buyInfo's lock flag is true.
        waitFor(() -> context().getSharedPreferences("buyInfo", Context.MODE_PRIVATE).getBoolean("lock", false));
        BazaarStandIn.reset();      // the store stand-in is shared by the JVM's later tests: they start unpaid
    }
}

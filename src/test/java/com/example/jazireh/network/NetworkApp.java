package com.example.jazireh.network;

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

import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.login.SplashActivity;
import com.example.jazireh.standin.StandInServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.database.UserDatabaseHelper;

/** A user signed in at the stand-in server with a profile, reaching the main screen as the app does. */
final class NetworkApp {
    /**
     * Kept across tests in the same JVM, so after the first start every later call reuses the
     * running server.
     */
    static StandInServer server;
    static String token;

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in (waiting while another run holds its port). */
    static StandInServer server() throws Exception {
        // A failed start is retried every 500 ms; the IOException is rethrown once i passes 600,
        // after 601 waits of about 300 s in all.
        for (int i = 0; server == null; i++) {
            try {
                server = StandInServer.start();
            } catch (IOException e) {
                if (i > 600) throw e;
                Thread.sleep(500);
            }
        }
        return server;
    }

    /** Signs EMAIL in at the stand-in, keeps the token triple as login does, adds Sara's profile, goes online. */
    static void signedIn(String email) throws Exception {
        Map<String, String> login = new HashMap<>();
        login.put("email", email);
        login.put("password", "secret");
        // The login answer's token must hold three parts joined by ";;;;;", or t[1] and t[2]
        // throw.
        String[] t = new JSONObject(server().handle("/login/email", login)).getString("token").split(";;;;;");
        token = t[0];
        // commit() writes before returning, so the three token keys are stored before the launcher
        // later reads them.
        app().getSharedPreferences("token", 0).edit()
                .putString("token", t[0]).putString("tokenp", t[1]).putString("tokenr", t[2]).commit();
        new UserDatabaseHelper(app()).addUser("Sara", "09120000001", email, 1, 30, 70f, 170, 1, 80, 100, 55, 30, 90, 2, 1, 2);
        online(true);
    }

    /**
     * A null active network is how the device reads as offline; true installs a connected Wi-Fi
     * network.
     */
    static void online(boolean on) {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(on
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
    }

    /** The launcher, then the main screen it opens (after the purchase sync with the server), hint closed. */
    static MainActivity main() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup().get();
        // The launcher opens the next screen only after a server answer, so the looper is run
        // until it has started something.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // peekNextStartedActivity leaves the Intent in place; this call takes it.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Closes the hint first so later clicks reach the main screen's own views.
        main.findViewById(R.id.btn_main_hintOk).performClick();
        return main;
    }

    /** Clicks VIEW on ACTIVITY and returns the Intent it started. */
    static Intent click(Activity activity, View view) {
        view.performClick();
        // Runs anything the click posted to the main looper before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the click started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Runs the main looper until COND holds (Volley answers on it), at most 10 s. */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // 200 rounds of 50 ms give the 10 s limit; a timeout does not fail here, only the caller's
        // later assertions do.
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One more pass runs callbacks posted in the round that made COND true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Row POSITION of the list RV, laid out as on a screen. */
    static View row(RecyclerView rv, int position) {
        // Without measure and layout the RecyclerView binds no rows and the lookup below returns
        // null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Null, and so a NullPointerException, for a position that does not fit on the 1080 by
        // 1920 screen.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the last custom toast. */
    static String toast() {
        // Gives "" when no toast has been shown at all.
        if (ShadowToast.getLatestToast() == null) return "";
        View view = ShadowToast.getLatestToast().getView();
        TextView text = view.findViewById(R.id.txt_customToast);
        // The custom toast holds one of two text views; when the first id is missing the other is
        // read.
        return (text != null ? text : (TextView) view.findViewById(R.id.txt_customToastDeny)).getText().toString();
    }
}

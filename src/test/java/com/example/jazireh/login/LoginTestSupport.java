package com.example.jazireh.login;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.EditText;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.R;
import com.example.jazireh.standin.StandInServer;

import ir.cafebazaar.poolakey.BazaarStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Shared by the login tests: the stand-in server, its log (where SMS codes and new passwords go), waiting on Volley. */
final class LoginTestSupport {
    /**
     * One log for the whole JVM, so a test must count what earlier tests already logged; server
     * threads write to it, so it is locked.
     */
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();

    private LoginTestSupport() {
    }

    /** Starts the stand-in server once per JVM (waiting while another run holds the port) and tees its log. */
    static synchronized void startServer() throws Exception {
        // Installed only once, since a second Tee would wrap the first and copy every line twice.
        if (!(System.out instanceof Tee)) System.setOut(new Tee(System.out));
        // An IOException is taken as a busy port and retried every 500 ms; after about 1200 tries
        // (some 10 minutes) it is rethrown.
        for (int i = 0; ; i++) {
            try {
                StandInServer.start();
                return;
            } catch (IOException e) {
                if (i > 1200) throw e;     // another helper's run may hold the port for minutes
                Thread.sleep(500);
            }
        }
    }

    /** The values the server logged after PREFIX, e.g. logged("SMS to 09120000001: code ") -> ["1234"]. */
    static List<String> logged(String prefix) {
        String text;
        synchronized (log) {
            // Copied under the lock so the match runs on a fixed snapshot while the server keeps
            // writing.
            text = log.toString();
        }
        // The prefix is quoted so its characters match literally, and the value runs up to the
        // next whitespace.
        Matcher m = Pattern.compile(Pattern.quote(prefix) + "(\\S+)").matcher(text);
        List<String> found = new ArrayList<>();
        while (m.find()) found.add(m.group(1));
        return found;
    }

    /** Signs PHONE up through Sabtenammm with the code the server sent; returns the screen it opens next. */
    static Intent signUpByPhone(String phone) throws Exception {
        startServer();
        Sabtenammm s = Robolectric.buildActivity(Sabtenammm.class).setup().get();
        s.phoneEdit.setText(phone);
        s.rulesCheck.setChecked(true);
        // Codes sent to this phone earlier in the JVM are counted so the new one can be told
        // apart.
        int sent = logged("SMS to " + phone + ": code ").size();
        s.enterButtonView.performClick();
        waitFor(() -> logged("SMS to " + phone + ": code ").size() > sent);
        // The first code after those already counted is the one this sign-up received.
        String code = logged("SMS to " + phone + ": code ").get(sent);
        EditText[] boxes = {s.codeEdit1, s.codeEdit2, s.codeEdit3, s.codeEdit4};
        // One digit per box; the code must be at least four characters long.
        for (int i = 0; i < 4; i++) boxes[i].setText(code.substring(i, i + 1));
        s.enterButtonView2.performClick();
        // The code is checked over the network, so this waits until the next screen has been
        // started.
        waitFor(() -> shadowOf(s).peekNextStartedActivity() != null);
        return shadowOf(s).getNextStartedActivity();
    }

    /** Buys the monthly plan on the buy screen the app opened: the store app is there and its stand-in is told the user pays. */
    static void subscribe(Intent buyIntent) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.farsitel.bazaar";
        // The buy screen goes ahead only when the store package is installed.
        shadowOf(app.getPackageManager()).installPackage(store);
        BuyKotlin buy = Robolectric.buildActivity(BuyKotlin.class, buyIntent).setup().get();
        waitFor(() -> !buy.loaded);
        buy.findViewById(R.id.cv_buy_mahane).performClick();
        // This must come before the buy click so that the purchase it starts succeeds.
        BazaarStandIn.payNextPurchase();
        buy.getTxtBuyBuy().performClick();
        waitFor(() -> app.getSharedPreferences("buyInfo", 0).getBoolean("lock", false));
        // the buy screen's own purchase-list reply may still be on its way and rewrite the lock: let it land
        waitFor(() -> false, 20);
        // The lock must still be set after any late reply has been handled.
        waitFor(() -> app.getSharedPreferences("buyInfo", 0).getBoolean("lock", false));
    }

    /** Runs the main looper until COND holds (Volley answers on it), at most 10 s. */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        waitFor(cond, 200);
    }

    static void waitFor(BooleanSupplier cond, int rounds) throws InterruptedException {
        // Each round runs what Volley has posted to the main looper, then sleeps 50 ms; 200 rounds
        // is about 10 s.
        for (int i = 0; i < rounds && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Runs once more even if the condition held from the start; a timeout does not throw, so
        // the caller's asserts catch it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final class Tee extends PrintStream {
        Tee(PrintStream out) {
            // Autoflush, so the real console shows lines as they are written.
            super(out, true);
        }

        @Override
        public void write(byte[] buf, int off, int len) {
            // Every write goes to the real stream and to the shared log.
            super.write(buf, off, len);
            synchronized (log) {
                log.write(buf, off, len);
            }
        }
    }
}

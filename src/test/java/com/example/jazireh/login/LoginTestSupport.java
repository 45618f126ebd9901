package com.example.jazireh.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.example.jazireh.standin.StandInServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Shared by the login tests: the stand-in server, its log (where SMS codes and new passwords go), waiting on Volley. */
final class LoginTestSupport {
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();

    private LoginTestSupport() {
    }

    /** Starts the stand-in server once per JVM (waiting while another run holds the port) and tees its log. */
    static synchronized void startServer() throws Exception {
        if (!(System.out instanceof Tee)) System.setOut(new Tee(System.out));
        for (int i = 0; ; i++) {
            try {
                StandInServer.start();
                return;
            } catch (IOException e) {
                if (i > 120) throw e;
                Thread.sleep(500);
            }
        }
    }

    /** The last value the server logged for KEY, e.g. lastLogged("SMS to 09120000001: code ") -> "1234". */
    static String lastLogged(String prefix) {
        String text;
        synchronized (log) {
            text = log.toString();
        }
        Matcher m = Pattern.compile(Pattern.quote(prefix) + "(\\S+)").matcher(text);
        String found = null;
        while (m.find()) found = m.group(1);
        return found;
    }

    /** Runs the main looper until COND holds (Volley answers on it), at most 10 s. */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        for (int i = 0; i < 200 && !cond.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static final class Tee extends PrintStream {
        Tee(PrintStream out) {
            super(out, true);
        }

        @Override
        public void write(byte[] buf, int off, int len) {
            super.write(buf, off, len);
            synchronized (log) {
                log.write(buf, off, len);
            }
        }
    }
}

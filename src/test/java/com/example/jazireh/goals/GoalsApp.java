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

import java.time.Duration;

import app.database.UserDatabaseHelper;

/** The user the goal screens need (a selected profile, as sign-up makes it) and the ways into the screens. */
final class GoalsApp {
    private GoalsApp() {
    }

    /** A selected profile: a woman of 30, 165 cm, with the given weight and belly size (0 = not entered). */
    static int addUser(float weight, int belly) {
        return (int) new UserDatabaseHelper(RuntimeEnvironment.getApplication())
                .addUser("Sara", "khali", "sara@example.com", 0, 30, weight, 165, 1, belly, 0, 0, 0, 0, 0, 1, 2);
    }

    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    /** Clicks a view of the main screen (found in the activity or its tools page) and returns the Intent it sent. */
    static Intent click(Activity from, View view) {
        view.performClick();
        idle();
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
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The text of the app's last custom toast. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        TextView v = t.getView().findViewById(R.id.txt_customToastDeny);
        if (v == null) v = t.getView().findViewById(R.id.txt_customToast);
        return v == null ? ShadowToast.getTextOfLatestToast() : v.getText().toString();
    }
}

package com.example.jazireh.drugs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.login.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.database.DrugDatabase;
import app.database.UserDatabaseHelper;

/** A signed-up user, the way the app reaches the main screen and its tiles, and reading what the screens show. */
final class DrugsApp {
    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Sara, the selected profile, made by the app's own helper; offline. */
    static int signedUp() {
        // MainActivity's static state is fixed before any screen starts, so every test begins from
        // the same values.
        MainActivity.w = "stepcount";
        MainActivity.v = true;
        MainActivity.stepCounterActive = false;
        // addUser returns a long row id, and tests use it as the int user id.
        int id = (int) new UserDatabaseHelper(app()).addUser("Sara", "09120000001", "khali", 1, 30, 70f, 170, 1, 80, 100, 55, 30, 90, 2, 1, 2);
        // commit writes synchronously, so the tokens are stored before the splash screen starts.
        app().getSharedPreferences("token", 0).edit().putString("token", "t1").putString("tokenr", "r1").commit();
        // No active network means the app behaves as offline.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        return id;
    }

    /** Splash, then the main screen it opens, with the first-run hint closed. */
    static MainActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app().getPackageManager().getLaunchIntentForPackage(app().getPackageName())).setup().get();
        // Moves the main looper's clock 3 s ahead, so delayed work posted by the splash screen
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The Intent the splash screen started. If it started nothing, this is null and building
        // the activity fails.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.btn_main_hintOk).performClick();
        return main;
    }

    /** Clicks the view and starts the screen it asks for, which must be CLS. */
    static <T extends Activity> T open(Activity from, View view, Class<T> cls) {
        Intent next = click(from, view);
        // Checked before building, so a wrong target fails with both class names.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        T screen = Robolectric.buildActivity(cls, next).setup().get();
        // Runs work posted during the new screen's setup before the test reads it.
        idle();
        return screen;
    }

    /** Clicks the view and returns the Intent of the screen it started. */
    static Intent click(Activity from, View view) {
        view.performClick();
        idle();
        // Each call removes the Intent from the shadow's list. A second call returns the next
        // started screen, or null.
        return shadowOf(from).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The reminder columns of a drug: flag|interval|last dose|scheduled. */
    static String reminder(int cod) {
        try (Cursor c = new DrugDatabase(app()).getDrugByCod(cod)) {
            // A code with no row leaves the cursor unpositioned, and getString then throws.
            c.moveToFirst();
            // Columns 4, 15, 16 and 9, joined in that order. Example: "1|8|3|1" is on, every 8
            // hours, last taken 3 hours ago, alarm scheduled.
            return c.getString(4) + "|" + c.getString(15) + "|" + c.getString(16) + "|" + c.getString(9);
        }
    }

    /** Lays the list out and returns the holder of the row at position. */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // An exact 1000 × 20000 size lays out every row. Rows outside the layout have no holder,
        // and findViewHolderForAdapterPosition returns null for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list.findViewHolderForAdapterPosition(position);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The text of the app's latest custom toast. */
    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return null;
        View text = t.getView().findViewById(R.id.txt_customToast);
        if (text == null) text = t.getView().findViewById(R.id.txt_customToastDeny);
        // Only the app's custom toasts carry either id. A toast using another layout has neither.
        return ((TextView) text).getText().toString();
    }
}

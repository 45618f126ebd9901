package com.example.jazireh.food;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.Food.Food;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.standin.StandInServer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.database.CalorieDbHelper;
import app.database.UserDatabaseHelper;
import app.model.UserProfile;

/** What a signed-up user has, the way the main screen opens the food screen, and reading the list and the diary. */
final class FoodApp {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The selected profile (id 1, 2000 kcal a day), made through the app's own helper. */
    static void user() {
        // Profile id 1 is selected. The diary rows carry this userid.
        UserProfile p = new UserProfile();
        p.id = 1; p.name = "a"; p.userSelected = 1; p.weight = 70; p.height = 175; p.age = 30; p.activity = 2; p.calorieinday = 2000;
        new UserDatabaseHelper(app()).saveProfile(p);
    }

    /** Signs in at the stand-in server and keeps the token triple as the login screen does. */
    static void signIn() throws Exception {
        Map<String, String> login = new HashMap<>();
        login.put("email", "food@example.com");
        login.put("password", "secret");
        // The server sends three tokens joined by ";;;;;". With fewer parts, the index 2 below
        // throws.
        String[] token = new JSONObject(server().handle("/login/email", login)).getString("token").split(";;;;;");
        // commit writes at once, so the screens opened next read the tokens.
        app().getSharedPreferences("token", Context.MODE_PRIVATE).edit()
                .putString("token", token[0]).putString("tokenp", token[1]).putString("tokenr", token[2]).commit();
    }

    /** The stand-in server, started in this JVM (waits while another run on this machine holds its port). */
    static StandInServer server() throws Exception {
        // This retries once a second, up to 300 times (about five minutes), and then rethrows the
        // IOException.
        for (int i = 0; ; i++) {
            try {
                return StandInServer.start();
            } catch (java.io.IOException taken) {
                if (i == 300) throw taken;
                Thread.sleep(1000);
            }
        }
    }

    static ActivityController<MainActivity> main() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Presses the main screen's food tile and starts the screen it asks for. */
    static Food open(MainActivity main) {
        main.dayPage.findViewById(R.id.txt_main_addFood).performClick();
        // getNextStartedActivity consumes the Intent, so each call returns a different one.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Food.class.getName(), intent.getComponent().getClassName());
        Food food = Robolectric.buildActivity(Food.class, intent).setup().get();
        // Idling runs the work the food screen posted while it opened.
        shadowOf(Looper.getMainLooper()).idle();
        return food;
    }

    static Food open() {
        return open(main().get());
    }

    /** The names the food list shows. */
    static List<String> names(Food food) {
        List<String> names = new ArrayList<>();
        RecyclerView list = food.foodRecycler;
        // The list is measured and laid out by hand so it creates its row views. Only rows that
        // fit in the 4000 px height are listed.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((android.widget.TextView) list.getChildAt(i).findViewById(R.id.txt_food)).getText().toString());
        }
        return names;
    }

    /** Clicks a view of the list's row at position (after names() laid it out). */
    static void clickRow(Food food, int position, int viewId) {
        names(food);
        // The child index matches the list position only because the layout above starts at the
        // top.
        food.foodRecycler.getChildAt(position).findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds an own food through the screen's add sheet (first category, fruit) and closes the share offer. */
    static void addOwnFood(Food food, String name, String kcal, String unit, String factor) {
        food.lnFoodAdd.performClick();
        food.nameEdit.setText(name);
        food.calorieEdit.setText(kcal);
        food.localUnitEdit.setText(unit);
        food.changeRateEdit.setText(factor);
        food.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The diary rows: foodname|meal|energy|protein|userid|date|regimtype. */
    static List<String> diary() {
        List<String> rows = new ArrayList<>();
        // try-with-resources closes the cursor even when a read fails.
        try (Cursor c = new CalorieDbHelper(app()).getReadableDatabase().rawQuery(
                "SELECT foodname, meal, energy, protein, userid, date, regimtype FROM user_calori_table", null)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0) + "|" + c.getInt(1) + "|" + c.getFloat(2) + "|" + c.getFloat(3) + "|" + c.getInt(4) + "|" + c.getString(5) + "|" + c.getString(6));
            }
        }
        return rows;
    }

    /** The text of the latest toast (the app's custom toasts carry it in their own view). */
    static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        // Plain toasts carry their text directly. The app's custom views are checked for the deny
        // label first, then the normal one.
        if (toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        View text = toast.getView().findViewById(R.id.txt_customToastDeny);
        if (text == null) text = toast.getView().findViewById(R.id.txt_customToast);
        return ((android.widget.TextView) text).getText().toString();
    }

    /** Runs the main looper until the condition holds (Volley answers from its own threads), at most 10 s. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Reaching the deadline returns without failing, so the caller's assertions decide the
        // outcome.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives background threads time to post their answers to the looper.
            Thread.sleep(20);
        }
    }
}

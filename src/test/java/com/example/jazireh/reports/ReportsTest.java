/*
 * Robolectric tests for the Reports screen. entries() seeds one user's foods, workouts, water and
 * diabetes readings for today and yesterday. unlocked() then buys the monthly plan through
 * BuyKotlin, using StandInServer for the login and BazaarStandIn for the payment, and reopens the
 * screen. The tests click tabs and arrows and read values back from the charts and lists. Several
 * expected values depend on whether yesterday falls in today's month or week, so those asserts
 * pick between two numbers. The tests share state through the app's databases and the token,
 * buyInfo and chartType preferences.
 */
package com.example.jazireh.reports;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.Reports.Reports;
import com.example.jazireh.Tordevik.TordevikActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.shadows.ShadowDialog;
import com.example.jazireh.standin.StandInServer;
import com.github.mikephil.charting.charts.Chart;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.database.CalorieDbHelper;
import app.database.UserDatabaseHelper;
import app.database.WaterDatabase;
import app.model.FruitSummary;
import app.nutrition.DateFormatter;
import app.nutrition.JalaliDate;
import app.tordevik.TordevikDbHelper;
import ir.cafebazaar.poolakey.BazaarStandIn;

@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    Context app;

    @Before
    public void setUp() {
        // The helpers build their databases on this context, so each test's rows and preferences
        // live in one application.
        app = RuntimeEnvironment.getApplication();
        // Called before each test so BazaarStandIn starts from its reset state, not from what an
        // earlier test left.
        BazaarStandIn.reset();
    }

    /**
     * Gives the date `back` days before now in DateFormatter's form; day(0) is today and day(1) is
     * yesterday. The tests slice it as yyyy/MM/dd, for example substring(5, 7) for the month.
     */
    static String day(int back) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -back);
        return new DateFormatter().format(c.getTime());
    }

    static void idle() {
        // Runs the tasks queued on the main looper, so work posted by a click has updated the
        // views before an assert reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Every expected chart value below comes from these rows. Today, for user 1: Rice 500 kcal,
     * Soup 300, a 200 kcal run, 6 glasses, blood sugar 120 and 140, and 4 short-acting units.
     * Yesterday: Bread 700, a 100 kcal walk, 8 glasses, blood sugar 100 and 10 long-acting units.
     */
    void entries() {
        new UserDatabaseHelper(app).addUser("Sara", "09120000000", "", 1, 30, 60, 165, 1, 0, 0, 0, 0, 0, 0, 1, 1);
        CalorieDbHelper cal = new CalorieDbHelper(app);
        food(cal, "Rice", 500, 20, 60, 5, 10, 15, 2, day(0));
        food(cal, "Soup", 300, 10, 30, 3, 6, 5, 1, day(0));
        cal.insertWorkout("Run", 1, 30, 200, 1, day(0), "10:00");
        food(cal, "Bread", 700, 24, 90, 7, 12, 9, 3, day(1));
        cal.insertWorkout("Walk", 1, 20, 100, 1, day(1), "10:00");
        WaterDatabase water = new WaterDatabase(app);
        water.insertWater(water(1, 6, day(0)));
        water.insertWater(water(2, 8, day(1)));
        TordevikDbHelper diabetes = new TordevikDbHelper(app);
        // addEntry takes the user id second, the reading third, short-acting units fourth and
        // long-acting units fifth.
        diabetes.addEntry("khon", 1, 120, 0, 0, day(0), "08:00");
        diabetes.addEntry("khon", 1, 140, 0, 0, day(0), "13:00");
        diabetes.addEntry("kotahAsar", 1, 0, 4, 0, day(0), "09:00");
        diabetes.addEntry("khon", 1, 100, 0, 0, day(1), "08:00");
        diabetes.addEntry("bolandAsar", 1, 0, 0, 10, day(1), "22:00");
    }

    /**
     * Fills only energy, protein, carbs, fibre, fat, sugar and salt, in that order, with zero for
     * all other nutrients. The user id is 1, just before the date, and the time is noon.
     */
    static void food(CalorieDbHelper cal, String name, float e, float p, float c, float fi, float fa, float s, float sa, String date) {
        cal.insertFood(name, 1, 1, e, p, c, fi, fa, s, sa, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, date, "12:00", "");
    }

    /**
     * Water row for user 1 at noon; value holds the glass count, which the report charts show
     * halved.
     */
    static FruitSummary water(int id, int glasses, String date) {
        FruitSummary w = new FruitSummary();
        w.id = id;
        w.userId = 1;
        w.value = glasses;
        w.date = date;
        w.time = "12:00";
        return w;
    }

    /**
     * The user, signed in to the stand-in server, buys the monthly plan on the buy screen the locked tab opened
     * (the store app is installed; the store stand-in's test call makes the user pay).
     */
    void buy(Intent buyIntent) throws Exception {
        // Tries login up to 51 times (i from 0 to 50), 200 ms apart, so about ten seconds pass
        // before the IOException is rethrown.
        String answer = null;
        for (int i = 0; answer == null; i++) {
            try {
                answer = login();
            } catch (java.io.IOException portBusy) {   // another run's stand-in went away: start ours or ask again
                if (i == 50) throw portBusy;
                Thread.sleep(200);
            }
        }
        // The reply's token holds three parts joined by ";;;;;", stored as token, tokenp and
        // tokenr; a reply with fewer parts fails here with an index error.
        String[] token = new JSONObject(answer).getString("token").split(";;;;;");
        app.getSharedPreferences("token", Context.MODE_PRIVATE).edit()
                .putString("token", token[0]).putString("tokenp", token[1]).putString("tokenr", token[2]).commit();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.farsitel.bazaar";
        // With a package of this name registered, the package manager reports the store app as
        // installed to BuyKotlin.
        shadowOf(app.getPackageManager()).installPackage(store);
        BuyKotlin buy = Robolectric.buildActivity(BuyKotlin.class, buyIntent).setup().get();
        waitFor(() -> !buy.loaded);
        buy.getCvBuyMahane().performClick();
        // Armed before the buy click, so the purchase that click starts is the one paid; the wait
        // below ends once buyInfo holds lock=true.
        BazaarStandIn.payNextPurchase();
        buy.getTxtBuyBuy().performClick();
        waitFor(() -> app.getSharedPreferences("buyInfo", Context.MODE_PRIVATE).getBoolean("lock", false));
    }

    /** Signs in on the stand-in server: ours, or the one another run (or sandbox) holds the port with. */
    static String login() throws java.io.IOException {
        try {
            Map<String, String> login = new HashMap<>();
            login.put("email", "reports@example.com");
            login.put("password", "secret");
            return StandInServer.start().handle("/login/email", login);
        } catch (java.io.IOException taken) {
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:18457/login/email").openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write("email=reports%40example.com&password=secret".getBytes(StandardCharsets.UTF_8));
            return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 10 s, idling the main looper each round so results posted
        // from background work get applied; past the deadline it throws AssertionError.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            idle();
            Thread.sleep(20);
        }
    }

    static float y(Chart<?> chart, int i) {
        // Reads by position in the first data set, not by x, so the tests' bar indexes assume one
        // entry per slot.
        return chart.getData().getDataSetByIndex(0).getEntryForIndex(i).getY();
    }

    /** Signs in, buys on the screen the locked month tab opens, then opens the report again from the main screen. */
    Reports unlocked(Intent from) throws Exception {
        // This first instance is built while still locked and only opens BuyKotlin;
        // getNextStartedActivity passes that intent to buy(). The screen is then rebuilt with the
        // same intent so it reads the new lock state.
        Reports r = Robolectric.buildActivity(Reports.class, from).setup().get();
        idle();
        r.headerCard.performClick();
        buy(shadowOf(r).getNextStartedActivity());
        r = Robolectric.buildActivity(Reports.class, from).setup().get();
        idle();
        return r;
    }

    Intent fromMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.toolsPage.findViewById(R.id.txt_main_reports).performClick();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void lockedTabsOpenTheBuyScreenAndDrawNothing() {
        // With nothing bought, each tab click starts BuyKotlin instead of drawing.
        // getNextStartedActivity removes each intent from the queue, so every loop round checks
        // its own click.
        entries();
        Reports r = Robolectric.buildActivity(Reports.class, fromMain()).setup().get();
        idle();
        assertEquals(View.VISIBLE, r.lockImage.getVisibility());
        for (View tab : new View[]{r.headerCard, r.weekCard, r.dayCard}) {
            tab.performClick();
            idle();
            assertEquals(BuyKotlin.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
        }
        // No chart data and an empty periodType show that no tab was applied.
        assertNull(r.getCaloryBarChart.getData());
        assertEquals("", r.periodType);
    }

    @Test
    public void monthlyWeeklyAndDailyChartsWithNextAndPrevious() throws Exception {
        entries();
        Reports r = unlocked(fromMain());
        String today = day(0);
        // sameMonth means yesterday shares today's "yyyy/MM/" prefix; the month bar then averages
        // both days, otherwise it holds only today's rows.
        int month = Integer.parseInt(today.substring(5, 7));
        boolean sameMonth = day(1).startsWith(today.substring(0, 8));
        String year = today.substring(0, 4);

        r.headerCard.performClick();
        idle();
        // The month tab opens on the year's first half; nextImage moves to the second half and
        // firstIcon steps back, so a month up to 6 needs one step back.
        assertEquals(year + "/01/01", r.dateFromText.getText().toString());
        r.nextImage.performClick();
        idle();
        assertEquals(year + "/07/01", r.dateFromText.getText().toString());
        if (month <= 6) {
            r.firstIcon.performClick();
            idle();
        }
        // Six bars per half year, so month 8 falls on bar 1 ((8-1)%6) and month 3 on bar 2.
        int m = (month - 1) % 6;
        // Same month: (800+700)/2=750 kcal, (200+100)/2=150 burnt, (30+24)/2=27 protein; otherwise
        // today's 800, 200 and 30. Fibre 15/2 and sugar 29/2 are expected as 7 and 14, with the
        // half dropped.
        assertEquals(sameMonth ? 750f : 800f, y(r.getCaloryBarChart, m), 0.01);  // daily average over the days with food
        assertEquals(sameMonth ? 150f : 200f, y(r.burnEnergyBarChart, m), 0.01);
        assertEquals(sameMonth ? 27f : 30f, y(r.proteinBarChart, m), 0.01);
        assertEquals(90f, y(r.carboBarChart, m), 0.01);
        assertEquals(sameMonth ? 7f : 8f, y(r.fibrBarChart, m), 0.01);
        assertEquals(sameMonth ? 14f : 16f, y(r.charbiBarChart, m), 0.01);
        assertEquals(sameMonth ? 14f : 20f, y(r.sugerBarChart, m), 0.01);
        assertEquals(3f, y(r.saltBarChart, m), 0.01);
        // Today's 6 glasses halve to 3; with yesterday's 8 the average is 3.5, drawn as 3.
        assertEquals(3f, y(r.waterBarChart, m), 0.01);     // glasses halved, drawn as whole numbers

        boolean sameWeek = !r.dateHelper.getDayName().equals("\u0634\u0646\u0628\u0647");   // not a Saturday
        r.weekCard.performClick();
        idle();
        // Bar 3 holds today's week: 750 when yesterday is in it, otherwise today's 800. One step
        // back leaves that bar empty, and one step forward returns to the same start date.
        assertEquals(sameWeek ? 750f : 800f, y(r.getCaloryBarChart, 3), 0.01);
        assertEquals(3f, y(r.waterBarChart, 3), 0.01);
        String weekFrom = r.dateFromText.getText().toString();
        r.firstIcon.performClick();
        idle();
        assertEquals(0f, y(r.getCaloryBarChart, 3), 0.01);
        r.nextImage.performClick();
        idle();
        assertEquals(weekFrom, r.dateFromText.getText().toString());

        r.dayCard.performClick();
        idle();
        assertEquals(today, r.dateUntilText.getText().toString());
        // The day tab shows six days ending today. Bar 5 is today (800 kcal, 6/2=3 glasses) and
        // bar 4 is yesterday (700 kcal, 4 glasses, sugar 9). One step back moves the end six days
        // earlier.
        assertEquals(800f, y(r.getCaloryBarChart, 5), 0.01);
        assertEquals(700f, y(r.getCaloryBarChart, 4), 0.01);
        assertEquals(200f, y(r.burnEnergyBarChart, 5), 0.01);
        assertEquals(3f, y(r.waterBarChart, 5), 0.01);
        assertEquals(4f, y(r.waterBarChart, 4), 0.01);
        assertEquals(9f, y(r.sugerBarChart, 4), 0.01);
        r.firstIcon.performClick();
        idle();
        assertEquals(day(6), r.dateUntilText.getText().toString());
        r.nextImage.performClick();
        idle();
        assertEquals(today, r.dateUntilText.getText().toString());
    }

    @Test
    public void diabetesChartsFromTheDiabetesLog() throws Exception {
        entries();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.toolsPage.findViewById(R.id.txt_main_tordevik).performClick();
        Activity log = Robolectric.buildActivity(TordevikActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        log.findViewById(R.id.rl_tordevik_gozaresh).performClick();
        Reports r = unlocked(shadowOf(log).getNextStartedActivity());
        assertEquals(View.VISIBLE, r.tordevikLayout.getVisibility());
        r.dayCard.performClick();
        idle();
        // Today's readings 120 and 140 average to 130. Each insulin chart reads its own column, so
        // the long-acting chart shows 0 for today.
        assertEquals(130f, y(r.bloadSugerBarChart, 5), 0.01);   // today's two readings averaged
        assertEquals(100f, y(r.bloadSugerBarChart, 4), 0.01);
        assertEquals(4f, y(r.koltahAsarBarChart, 5), 0.01);     // short-acting
        assertEquals(10f, y(r.bolandAsarBarChart, 4), 0.01);    // long-acting
        assertEquals(0f, y(r.bolandAsarBarChart, 5), 0.01);
    }

    @Test
    public void barOrLineAndAverageOrTotalAreKeptInPrefs() throws Exception {
        entries();
        Intent from = fromMain();
        Reports r = unlocked(from);
        r.dayCard.performClick();
        idle();
        r.chartsFab.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_report_khati).performClick();
        idle();
        SharedPreferences prefs = app.getSharedPreferences("chartType", Context.MODE_PRIVATE);
        // The line choice is stored in the chartType preferences and at once swaps the bar chart
        // for the line chart.
        assertEquals("khati", prefs.getString("type", ""));
        assertEquals(800f, y(r.getCaloryLineChart, 5), 0.01);
        assertEquals(View.GONE, r.getCaloryBarChart.getVisibility());
        assertEquals(View.VISIBLE, r.getCaloryLineChart.getVisibility());

        r.dataFab.performClick();
        // In the data dialog the same view id stores "max" under data, which shows period totals
        // instead of averages.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_report_khati).performClick();
        idle();
        assertEquals("max", prefs.getString("data", ""));
        boolean sameMonth = day(1).startsWith(day(0).substring(0, 8));
        // A fresh screen keeps the choice. With yesterday in today's month the totals are
        // 800+700=1500 kcal, 200+100=300 burnt and sugar 20+9=29; otherwise they are today's 800,
        // 200 and 20.
        r = Robolectric.buildActivity(Reports.class, from).setup().get();   // the choice outlives the screen
        idle();
        r.headerCard.performClick();
        idle();
        // This screen starts on the first half, so a month after 6 needs one step forward.
        if (Integer.parseInt(day(0).substring(5, 7)) > 6) {
            r.nextImage.performClick();
            idle();
        }
        int m = (Integer.parseInt(day(0).substring(5, 7)) - 1) % 6;
        assertEquals(sameMonth ? 1500f : 800f, y(r.getCaloryLineChart, m), 0.01);   // period total
        assertEquals(sameMonth ? 300f : 200f, y(r.burnEnergyLineChart, m), 0.01);
        assertEquals(sameMonth ? 29f : 20f, y(r.mahaneLineChart, m), 0.01);         // sugar
    }

    @Test
    public void aDaysBarListsThatDaysFoodsAndExercises() throws Exception {
        entries();
        Reports r = unlocked(fromMain());
        r.dayCard.performClick();
        idle();
        // Picking bar 5 (today) lists Rice and Soup, and the run in the workout list. Bar 4 lists
        // only Bread. Bar 0, five days back, has no workout, so that list is hidden.
        r.getCaloryBarChart.highlightValue(5, 0);
        idle();
        assertEquals(View.VISIBLE, r.getCaloryLogLayout.getVisibility());
        RecyclerView.Adapter<?> foods = r.getCaloryList.getAdapter();
        assertEquals(2, foods.getItemCount());
        r.burnEnergyBarChart.highlightValue(5, 0);
        idle();
        assertEquals(View.VISIBLE, r.burnEnergyLogLayout.getVisibility());
        assertEquals(1, r.burnEnergyList.getAdapter().getItemCount());
        // The food adapter read earlier still counts two after a workout bar is picked, so one
        // chart's selection leaves the other list as it was.
        assertEquals(2, foods.getItemCount());                 // the foods list keeps its foods
        r.getCaloryBarChart.highlightValue(4, 0);
        idle();
        assertEquals(1, r.getCaloryList.getAdapter().getItemCount());
        r.burnEnergyBarChart.highlightValue(0, 0);              // a day with no exercise hides the list
        idle();
        assertEquals(View.GONE, r.burnEnergyLogLayout.getVisibility());
    }

    @Test
    public void anotherProfilesEntriesStayOutOfTheSelectedProfilesDay() throws Exception {
        entries();
        // Adds a second profile with user id 2 rows for today: blood sugar 400, a 900 kcal Cake
        // and a 300 kcal swim. None of these may reach Sara's day.
        new UserDatabaseHelper(app).addUser("Ali", "09120000001", "", 0, 40, 80, 180, 0, 0, 0, 0, 0, 0, 0, 0, 1);
        new TordevikDbHelper(app).addEntry("khon", 2, 400, 0, 0, day(0), "09:00");
        new CalorieDbHelper(app).insertFood("Cake", 1, 1, 900, 5, 80, 1, 40, 50, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, day(0), "16:00", "");
        new CalorieDbHelper(app).insertWorkout("Swim", 1, 30, 300, 2, day(0), "17:00");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.toolsPage.findViewById(R.id.txt_main_tordevik).performClick();
        Activity log = Robolectric.buildActivity(TordevikActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        log.findViewById(R.id.rl_tordevik_gozaresh).performClick();
        Reports r = unlocked(shadowOf(log).getNextStartedActivity());
        r.dayCard.performClick();
        idle();
        assertEquals(130f, y(r.bloadSugerBarChart, 5), 0.01);   // Sara's two readings, not Ali's 400
        r.getCaloryBarChart.highlightValue(5, 0);
        idle();
        assertEquals(2, r.getCaloryList.getAdapter().getItemCount());   // Rice and Soup, not Ali's Cake
        r.burnEnergyBarChart.highlightValue(5, 0);
        idle();
        assertEquals(1, r.burnEnergyList.getAdapter().getItemCount());
    }

    @Test
    public void earlierYearsEndOnTheirOwnEsfand() throws Exception {
        entries();
        Reports r = unlocked(fromMain());
        r.headerCard.performClick();
        idle();
        int year = Integer.parseInt(day(0).substring(0, 4));
        // Three steps back from this year's first half pass through last year's two halves and
        // land on the second half of two years ago. Its end date must be that year's own last
        // Esfand day; two steps forward reach last year's.
        for (int i = 0; i < 3; i++) {   // from this year's first half back to the second half of two years ago
            r.firstIcon.performClick();
            idle();
        }
        assertEquals((year - 2) + "/12/" + esfandDays(year - 2), r.dateUntilText.getText().toString());
        r.nextImage.performClick();
        r.nextImage.performClick();
        idle();
        assertEquals((year - 1) + "/12/" + esfandDays(year - 1), r.dateUntilText.getText().toString());
    }

    /** The last day of Esfand of Jalali year y: the day before the next Nowruz, through the app's calendar. */
    static int esfandDays(int y) {
        // Jalali year y ends in March of Gregorian y+622. Starting on 25 March, in the next year's
        // Farvardin, the loop steps back one day at a time until the month reads 12; that day is
        // Esfand's last, 29 or 30.
        Calendar c = Calendar.getInstance();
        c.set(y + 622, Calendar.MARCH, 25);
        JalaliDate j = new JalaliDate();
        do {
            c.add(Calendar.DATE, -1);
            j.setFromGregorian(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE));
        } while (j.month != 12);
        return j.day;
    }
}

/*
 * Exercises MainActivity's day and tools pages against the app's local databases. Each test starts
 * from the user made in signUp() and seeds rows with food(), goal() or the database classes. It
 * then starts the activity and checks widgets, dialogs, started intents and stored rows. row()
 * lays a RecyclerView out at a fixed size so its holders exist. opens() and toast() come from
 * MainApp and are used to read the screen a click starts and the last toast. serverCountsBack()
 * resets two static counters that the server test fills, so later tests do not see them.
 */
package com.example.jazireh.main;

import static com.example.jazireh.main.MainApp.app;
import static com.example.jazireh.main.MainApp.opens;
import static com.example.jazireh.main.MainApp.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.Hadaf.Type_Hadaf;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.standin.StandInServer;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.HashMap;
import java.util.List;

import app.database.CalorieDbHelper;
import app.database.UserDatabaseHelper;
import app.database.WaterDatabase;
import app.database.WeightCalorieDb;
import app.database.WeightDatabase;
import app.model.FruitSummary;
import app.model.PlantProfile;
import app.model.WeightEntry;
import app.nutrition.DateFormatter;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Today's date in the app's own format, so seeded rows and lookups use the same form the
     * screen uses.
     */
    private final String today = new DateFormatter().getCurrentDate();

    @Before
    public void signUp() {
        MainApp.signedUp();
    }

    @After
    public void serverCountsBack() {
        // Both counters are static, so a value written in one test would otherwise carry into the
        // next.
        MainActivity.newFoodsCount = MainActivity.regimeItemCount = 0;
    }

    /**
     * Only slot 0 (calories) and slot 1 (protein) of the nutrient array are set. They are passed
     * among zeros to insertFood with the given date and a 12:00 time.
     */
    private static void food(String name, float kcal, float protein, String date) {
        float[] n = new float[30];
        n[0] = kcal;
        n[1] = protein;
        new CalorieDbHelper(app()).insertFood(name, 1, 1, n[0], n[1], 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 1, date, "12:00", "khali");
    }

    /**
     * Stores an active goal (status 1) for user 1 with ratio as the start value and score as the
     * target.
     */
    private static void goal(String type, float start, float target) {
        PlantProfile goal = new PlantProfile();
        goal.id = 1; goal.body = type; goal.status = 1; goal.ratio = start; goal.score = target;
        new WeightCalorieDb(app()).insertTarget(goal);
    }

    /**
     * Measures and lays the list out at 1000 by 1000 before asking for a holder, because a list
     * never laid out has no holders to find.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void daySummaryShowsEatenBurnedLeftNutrientsAndDeletesARow() {
        // The soup lies on another date and must not count, so eaten is 500 + 250 = 750.
        food("rice", 500, 20, today);
        food("bread", 250, 10, today);
        food("old soup", 900, 0, "1400/01/01");
        new CalorieDbHelper(app()).insertWorkout("walk", 5, 30, 200, 1, today, "13:00");
        MainActivity main = MainApp.start();

        // Left is the goal minus eaten plus burned: 2000 - 750 + 200 = 1450.
        assertEquals("2000", main.calorieGoalText.getText().toString());
        assertEquals("750", main.calorieEatenText.getText().toString());
        assertEquals("200", main.calorieBurnedText.getText().toString());
        assertEquals("1450", main.calorieLeftText.getText().toString());
        assertEquals(6, main.nutrientList.getAdapter().getItemCount());
        assertEquals(1, main.burnedList.getAdapter().getItemCount());
        assertEquals("200", ((TextView) row(main.burnedList, 0).itemView.findViewById(R.id.txt_rv_name3)).getText().toString());

        RecyclerView.ViewHolder rice = row(main.eatenList, 0);
        assertEquals("rice", ((TextView) rice.itemView.findViewById(R.id.txt_rv_name1)).getText().toString());
        // Deleting rice through its confirm dialog leaves 250 eaten and 2000 - 250 + 200 = 1950
        // left. Removing the workout afterwards gives 0 burned and 2000 - 250 = 1750 left.
        rice.itemView.findViewById(R.id.img_rv_plants_bedonelike).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_hadaf_yes).performClick();
        assertEquals(1, main.eatenList.getAdapter().getItemCount());
        // Two rows stay for today, the bread and the workout, both read through the same helper.
        assertEquals(2, new CalorieDbHelper(app()).getByDateAndUser(today, 1).size());
        // the day's totals follow at once
        assertEquals("250", main.calorieEatenText.getText().toString());
        assertEquals("1950", main.calorieLeftText.getText().toString());
        row(main.burnedList, 0).itemView.findViewById(R.id.img_rv_plants_bedonelike).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_hadaf_yes).performClick();
        assertEquals("0", main.calorieBurnedText.getText().toString());
        assertEquals("1750", main.calorieLeftText.getText().toString());
        assertEquals(0, main.burnedList.getAdapter().getItemCount());

        main.calorieGoalText.performClick();   // the recommended goal, saved, shows at once
        // The recommended value is the first word of the dialog text. After saving and idling the
        // looper, the goal text must show it. It must also differ from 2000, so the check proves a
        // change.
        String recommended = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_calorie)).getText().toString().split(" ")[0];
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_calorie_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(recommended, main.calorieGoalText.getText().toString());
        assertNotEquals("2000", recommended);
    }

    @Test
    public void dayArrowsMoveTheDateOtherScreensRead() {
        MainActivity main = MainApp.start();
        // dateList runs back from today, so position 1 is yesterday. The newer arrow stays hidden
        // on today and appears once an older day is picked.
        String yesterday = main.dateList.get(1);
        assertEquals(View.INVISIBLE, main.newerDayButton.getVisibility());

        main.dayPage.findViewById(R.id.img_main_dayOlder).performClick();
        assertEquals(yesterday, MainActivity.currentDate);
        assertEquals(yesterday, main.dateText.getText().toString());
        assertEquals(View.VISIBLE, main.newerDayButton.getVisibility());
        // Water added after moving back is stored under yesterday and not today, so the added row
        // follows currentDate.
        main.dayPage.findViewById(R.id.cv_main_waterPluse).performClick();
        assertEquals(1, new WaterDatabase(app()).getWaterByDateAndUser(yesterday, 1).get(0).value);
        assertTrue(new WaterDatabase(app()).getWaterByDateAndUser(today, 1).isEmpty());
        assertEquals("com.example.jazireh.Food.Food", opens(main, main.dayPage.findViewById(R.id.txt_main_addFood)));

        main.newerDayButton.performClick();
        assertEquals(today, MainActivity.currentDate);
        // Twelve taps on the older arrow stop at position 9, the oldest day the arrows reach; the
        // today button jumps straight back.
        for (int i = 0; i < 12; i++) main.dayPage.findViewById(R.id.img_main_dayOlder).performClick();
        assertEquals(main.dateList.get(9), MainActivity.currentDate);
        main.todayButton.performClick();
        assertEquals(today, MainActivity.currentDate);
    }

    @Test
    public void waterGlassesAreAddedAndRemovedForTheDay() {
        MainActivity main = MainApp.start();
        View plus = main.dayPage.findViewById(R.id.cv_main_waterPluse), minus = main.dayPage.findViewById(R.id.cv_main_waterNegetive);
        // A minus with no water stores nothing. Three pluses and one minus then leave a single row
        // of 2 glasses dated today.
        minus.performClick();
        assertTrue(new WaterDatabase(app()).getWaterByUser(1).isEmpty());
        plus.performClick();
        plus.performClick();
        plus.performClick();
        minus.performClick();
        List<FruitSummary> rows = new WaterDatabase(app()).getWaterByUser(1);
        assertEquals(1, rows.size());
        assertEquals(2, rows.get(0).value);
        assertEquals(today, rows.get(0).date);
        assertEquals("2 لیوان", main.waterText.getText().toString());
        assertEquals(12, main.waterProgress.getProgress());
    }

    /**
     * Opens the weight dialog from the day page, types the value and saves, returning the dialog
     * so the caller can check whether it closed.
     */
    private static Dialog weightDialog(MainActivity main, String value) {
        main.dayPage.findViewById(R.id.cv_main_weight).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_dialog_weight)).setText(value);
        dialog.findViewById(R.id.btn_dialog_weight_save).performClick();
        return dialog;
    }

    @Test
    public void weightIsSavedForTheDayOutOfRangeAndNonNumbersAreRefused() {
        MainActivity main = MainApp.start();
        // Over 200 kg and text that is not a number are each refused with their own toast, and
        // nothing is stored for the day.
        weightDialog(main, "250");
        assertEquals("وزن شما نمیتواند بیشتر از 200 کیلوگرم باشد", toast());
        weightDialog(main, "7a");
        assertEquals("لطفا مقادیر درست وارد کنید.", toast());
        assertTrue(new WeightDatabase(app()).getWeightsByDay(1, today).isEmpty());

        // A valid weight closes the dialog and is written both to the day's weight row and to the
        // profile. The weight text and the message line both show it.
        Dialog dialog = weightDialog(main, "68.5");
        assertFalse(dialog.isShowing());
        List<WeightEntry> rows = new WeightDatabase(app()).getWeightsByDay(1, today);
        assertEquals(1, rows.size());
        assertEquals(68.5f, rows.get(0).weight, 0.01);
        assertEquals(68.5f, new UserDatabaseHelper(app()).loadProfiles().get(0).weight, 0.01);
        assertEquals("68.5 کیلوگرم", main.weightText.getText().toString());
        assertEquals("وزن فعلی شما 68.5 کیلوگرم است", main.messageView.getText().toString());
        // Reopening the dialog gives access to its report button, which starts
        // ReportOfWeight_Dorha.
        main.dayPage.findViewById(R.id.cv_main_weight).performClick();
        assertEquals("com.example.jazireh.Reports.ReportOfWeight_Dorha",
                opens(main, ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_weight_report)));
    }

    @Test
    public void weightOnAPastDayFillsThatDaysSizesRowAndGoesOnToday() {
        MainActivity main = MainApp.start();
        String yesterday = main.dateList.get(1);
        // Yesterday already has a sizes row carrying only a belly value. After saving 68.5 on that
        // day, yesterday's row holds a weight of 70 and the typed 68.5 sits on today's row.
        WeightEntry sizes = new WeightEntry();
        sizes.userId = 1; sizes.day = yesterday; sizes.time = "09:00"; sizes.doreShekam = 80;
        new WeightDatabase(app()).insertWeight(sizes);
        main.dayPage.findViewById(R.id.img_main_dayOlder).performClick();
        weightDialog(main, "68.5");
        assertEquals(70f, new WeightDatabase(app()).getWeightsByDay(1, yesterday).get(0).weight, 0.01);
        assertEquals(68.5f, new WeightDatabase(app()).getWeightsByDay(1, today).get(0).weight, 0.01);
    }

    @Test
    public void withoutAProfileTheWeightAndSizeCardsOpenNothing() {
        // With all profiles cleared, the screen shows its retry layout and neither the sizes card
        // nor the weight card opens a dialog.
        new UserDatabaseHelper(app()).clearProfiles();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.retryLayout.getVisibility());
        main.dayPage.findViewById(R.id.cv_main_sizes).performClick();
        main.dayPage.findViewById(R.id.cv_main_weight).performClick();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutAProfileTheGoalsScreenClosesAtOnce() {
        new UserDatabaseHelper(app()).clearProfiles();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.toolsPage.findViewById(R.id.txt_main_hadaf).performClick();
        // The intent the goals tile started is used to create Type_Hadaf, which is already
        // finishing after create when no profile exists.
        Type_Hadaf goals = Robolectric.buildActivity(Type_Hadaf.class, shadowOf(main).getNextStartedActivity()).create().get();
        assertTrue(goals.isFinishing());
    }

    @Test
    public void sizesAreSavedAndAReachedSizeGoalIsCongratulated() {
        // A belly goal from 80 to 75. A saved belly of 74 is below the target, so the save is
        // congratulated and the goal drops to status 0.
        goal("سایز/شکم", 80, 75);
        MainActivity main = MainApp.start();
        main.dayPage.findViewById(R.id.cv_main_sizes).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_dialog_size_arm)).setText("350");
        dialog.findViewById(R.id.btn_dialog_size_save).performClick();
        assertEquals("سایز وارد شده نمیتواند بیش از 300 باشد", toast());
        assertTrue(new WeightDatabase(app()).getWeightsByDay(1, today).isEmpty());

        ((EditText) dialog.findViewById(R.id.edt_dialog_size_arm)).setText("32");
        ((EditText) dialog.findViewById(R.id.edt_dialog_size_belly)).setText("74");
        dialog.findViewById(R.id.btn_dialog_size_save).performClick();
        assertEquals("تبریک ، شما به هدف دور سایز خود رسیده اید", toast());
        WeightEntry sizes = new WeightDatabase(app()).getWeightsByDay(1, today).get(0);
        assertEquals(74f, sizes.doreShekam, 0.01);
        assertEquals(32f, sizes.doreBazo, 0.01);
        // Sizes left empty are not stored as zero: doreSine keeps 90. The profile's doreKamar
        // takes the new 74, and the summary text lists 90, 74 and, further on, the arm's 32.
        assertEquals(90f, sizes.doreSine, 0.01);
        assertEquals(0, new WeightCalorieDb(app()).getTargets(1).get(0).status);
        assertEquals(74, new UserDatabaseHelper(app()).loadProfiles().get(0).doreKamar);
        assertEquals("90 / 74 / 100 / 32 / 55", main.sizesText.getText().toString());
    }

    @Test
    public void proteinCarbAndFibreInfoStayLockedWithoutSubscription() {
        food("rice", 500, 20, today);
        MainActivity main = MainApp.start();
        // Dismissing before each tap makes the prompt show anew, so each of the three locked
        // nutrients is checked on its own.
        for (int id : new int[]{R.id.txt_main_protein, R.id.txt_main_carb, R.id.txt_main_fiber}) {
            main.subscriptionPrompt.dismiss();
            main.dayPage.findViewById(id).performClick();
            assertTrue(main.subscriptionPrompt.isShowing());
            assertEquals(main.subscriptionPrompt, ShadowDialog.getLatestDialog());
        }
        // The prompt's buy button starts BuyKotlin.
        main.subscriptionPrompt.findViewById(R.id.btn_dialog_subscription_buy).performClick();
        assertEquals("com.example.jazireh.Buy.BuyKotlin", shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Fat is not locked and opens the nutrient dialog. Its consumed amount is 0.0 because the
        // seeded rice has none.
        main.dayPage.findViewById(R.id.txt_main_fat).performClick();
        Dialog fat = ShadowDialog.getLatestDialog();
        assertEquals("چربی", ((TextView) fat.findViewById(R.id.txt_dialog_nutrient_title)).getText().toString());
        assertEquals("مصرف امروز: 0.0 گرم", ((TextView) fat.findViewById(R.id.txt_dialog_nutrient_consumed)).getText().toString());
    }

    @Test
    public void logoutClearsTheUsersDataAndOpensSignUp() {
        food("rice", 500, 20, today);
        MainActivity main = MainApp.start();
        main.dayPage.findViewById(R.id.cv_main_waterPluse).performClick();
        // Logout from the drawer, once confirmed, starts Sabtenammm and finishes the main screen.
        // It also empties profiles, foods and water and removes the saved token.
        MainApp.drawer(main, R.id.nav_main_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_logout_yes).performClick();

        assertEquals("com.example.jazireh.login.Sabtenammm", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertTrue(new UserDatabaseHelper(app()).loadProfiles().isEmpty());
        assertTrue(new CalorieDbHelper(app()).getAll().isEmpty());
        assertTrue(new WaterDatabase(app()).getWaterByUser(1).isEmpty());
        assertNull(app().getSharedPreferences("token", 0).getString("token", null));
    }

    @Test
    public void everyTileOpensItsScreen() {
        goal("وزن", 70, 65);
        MainActivity main = MainApp.start();
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        String pkg = "com.example.jazireh.";
        // Each entry names the view that holds the tile, the tile's id and the expected class
        // under pkg.
        Object[][] tiles = {
                {main.dayPage, R.id.txt_main_addFood, "Food.Food"}, {main.dayPage, R.id.txt_main_addWorkout, "WorkOut.Workout"},
                {main.dayPage, R.id.txt_main_bmi, "Main.Shakhes"}, {main.dayPage, R.id.txt_main_bmr, "Main.Shakhes"},
                {main.dayPage, R.id.txt_main_steps, "GhamShomar.GhamShomarActivity"},
                {main.toolsPage, R.id.txt_main_regime, "Regime.Regime_getdata"}, {main.toolsPage, R.id.txt_main_reports, "Reports.Reports"},
                {main.toolsPage, R.id.txt_main_hadaf, "Hadaf.Type_Hadaf"}, {main.toolsPage, R.id.txt_main_exercise, "Exercises.Page1_WomanOrMan"},
                {main.toolsPage, R.id.txt_main_challenge, "challenges.Challenge"}, {main.toolsPage, R.id.txt_main_stepCounter, "GhamShomar.GhamShomarActivity"},
                {main.toolsPage, R.id.txt_main_database, "DrugsDb1.Drugsdb1"}, {main.toolsPage, R.id.txt_main_tordevik, "Tordevik.TordevikActivity"},
                {main.toolsPage, R.id.txt_main_help, "Help"}, {main.toolsPage, R.id.txt_main_backup, "Backup.BackupActivity"},
                {main.toolsPage, R.id.txt_main_coach, "Coach.Page1_chooseCoach"},
                {main.toolsPage, R.id.txt_main_shakhes3, "Main.Shakhes"}, {main.toolsPage, R.id.txt_main_shakhes4, "Main.Shakhes"},
                {main.toolsPage, R.id.txt_main_shakhes5, "Main.Shakhes"}, {main.toolsPage, R.id.txt_main_shakhes6, "Main.Shakhes"},
                {main.getWindow().getDecorView(), R.id.txt_main_plants, "Plants.Plants"}, {main.getWindow().getDecorView(), R.id.txt_main_fruits, "Plants.Plants"},
                {main.getWindow().getDecorView(), R.id.txt_main_cooking, "cooking.Cook1"}, {main.getWindow().getDecorView(), R.id.txt_main_diseases, "Dralato.Dralato_recy"},
                {main.getWindow().getDecorView(), R.id.txt_main_melnerix, "Melnerix_Aragh_Db1.Melnerix_Aragh_Db1"},
                {main.getWindow().getDecorView(), R.id.txt_main_aragh, "Melnerix_Aragh_Db1.Melnerix_Aragh_Db1"},
                {main.getWindow().getDecorView(), R.id.txt_main_drugs, "DrugsDb1.Drugsdb1"},
                {main.getWindow().getDecorView(), R.id.txt_main_materials, "Main.Mavad_madani"}};
        for (Object[] tile : tiles) {
            // The resource entry name serves as the assertion message, so a failure names the tile
            // that started the wrong screen.
            assertEquals(main.getResources().getResourceEntryName((int) tile[1]), pkg + tile[2], opens(main, ((View) tile[0]).findViewById((int) tile[1])));
        }
        // The calorie goal dialog's two buttons and the sizes dialog's report button also start
        // screens. The three drawer items start theirs directly.
        main.calorieGoalText.performClick();
        assertEquals(pkg + "login.Tanzimat_BMR", opens(main, ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_calorie_settings)));
        main.calorieGoalText.performClick();
        assertEquals(pkg + "Hadaf.Type_Hadaf", opens(main, ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_calorie_hadaf)));
        main.dayPage.findViewById(R.id.cv_main_sizes).performClick();
        assertEquals(pkg + "Reports.ReportOfWeight_Dorha", opens(main, ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_size_report)));
        MainApp.drawer(main, R.id.nav_main_about);
        assertEquals(pkg + "Main.About_Us", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        MainApp.drawer(main, R.id.nav_main_contact);
        assertEquals(pkg + "Main.Contact_Us", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        MainApp.drawer(main, R.id.nav_main_messages);
        assertEquals(pkg + "Chat_with_user.Show_chat", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openingAsksTheServerForItsCatalogueSizesAndNewestVersion() throws Exception {
        // After signing in, the new activity asks the server for its counts. waitFor holds the
        // test until regimeItemCount is set, because the counts arrive after setup returns.
        MainApp.signIn();
        StandInServer server = StandInServer.start();
        Robolectric.buildActivity(MainActivity.class).setup();
        MainApp.waitFor(() -> MainActivity.regimeItemCount > 0);
        // The expected count is the length of the newfood array the server returns for /food/new,
        // so the check follows whatever that reply holds.
        assertEquals(new JSONObject(server.handle("/food/new", new HashMap<>())).getJSONArray("newfood").length(), MainActivity.newFoodsCount);
        assertEquals(120, MainActivity.regimeItemCount);   // the regime catalogue's rows
        assertNull("same version: no popup", ShadowDialog.getLatestDialog());

        // Raises the server's newest version to 2 only while the next activity starts, restoring
        // it in finally so a failure cannot leave it changed.
        server.config.setProperty("newestVersion", "2");
        MainActivity newer;
        try {
            newer = Robolectric.buildActivity(MainActivity.class).setup().get();
            MainApp.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        } finally {
            server.config.setProperty("newestVersion", "1");
        }
        Dialog popup = ShadowDialog.getLatestDialog();
        // Without the store package installed, the update button shows a dialog saying so. Once
        // that package is installed, the same button starts a details intent for this app bound to
        // that package. It also moves the reminder time in the update preferences past now.
        popup.findViewById(R.id.btn_dialog_popup_update).performClick();   // no store app: the dialog says so
        assertEquals("برنامه فروشگاه روی این گوشی نصب نیست",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_Dialog_marhaleakhar_txt)).getText().toString());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.farsitel.bazaar";
        shadowOf(app().getPackageManager()).installPackage(store);
        popup.findViewById(R.id.btn_dialog_popup_update).performClick();
        Intent intent = shadowOf(newer).getNextStartedActivity();
        assertEquals("bazaar://details?id=com.example.jazireh", intent.getDataString());
        assertEquals("com.farsitel.bazaar", intent.getPackage());
        assertTrue(app().getSharedPreferences("update", 0).getLong("rememberTime", 0) > System.currentTimeMillis());
    }

    @Test
    public void regimeNeedsAWeightGoalAndPregnancyStaysLocked() {
        // The UPDATE makes the first pregnancy goal inactive, and a second active one is added, so
        // pregnancy mode is on. Without a subscription, the database tile starts nothing and shows
        // the subscription prompt, while the regime tile still starts Regime_getdata.
        goal("بارداری", 70, 75);
        new WeightCalorieDb(app()).getWritableDatabase().execSQL("UPDATE hadaf_weight_calorie SET active = 0");
        goal("بارداری", 70, 75);
        MainActivity main = MainApp.start();
        assertTrue(main.pregnancyMode);
        assertNull(opens(main, main.toolsPage.findViewById(R.id.txt_main_database)));
        assertTrue(main.subscriptionPrompt.isShowing());
        assertEquals("com.example.jazireh.Regime.Regime_getdata", opens(main, main.toolsPage.findViewById(R.id.txt_main_regime)));
    }
}

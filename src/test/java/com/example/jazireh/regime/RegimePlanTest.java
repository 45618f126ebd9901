/*
 * Tests the regime screen's daily plan. It covers each meal's calorie offer as a share of the
 * profile's daily calories, the allowed, eaten and remaining totals, picking a regime into a meal,
 * filling a food-group slot, editing and deleting items, companions, and the foods tab that logs
 * to the food diary. RegimeApp sets up the profile, goal and sign-in and opens the screen. The
 * helpers pick, pickCompanion and fillSlot drive the list fragment and the food chooser dialog,
 * idling the looper after each click so fragment changes and database writes finish. Results are
 * read back through RegimeApp.planRows, dietRepository and CalorieDbHelper.
 */
package com.example.jazireh.regime;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.Buy.BuyKotlin;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.example.jazireh.Regime.Regime_getdata;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

import app.database.CalorieDbHelper;
import app.model.FruitDetails;
import app.model.FruitProfile;
import app.nutrition.DateFormatter;
import app.regime.ui.DietEntry;
import app.regime.ui.DietFragment;
import app.regime.ui.RegimeDatabase;
import app.regime.ui.RegimeFragment;
import app.regime.ui.RegimeSearchFragment;

/** The regime screen's daily plan: picking, filling, editing and deleting items, companions and the foods tab. */
@RunWith(RobolectricTestRunner.class)
public class RegimePlanTest {
    /** Presses a meal's add button and picks the regime at a position of the list it opens. */
    private static void pick(Regime_getdata r, View addButton, int position) {
        addButton.performClick();
        // Idling lets the fragment transaction commit; without it findFragmentById would not yet
        // find the RegimeFragment in ln_regime_list_regime.
        RegimeApp.idle();
        RegimeFragment list = (RegimeFragment) r.fragmentManager.findFragmentById(R.id.ln_regime_list_regime);
        RegimeApp.row(list.recycler, position).findViewById(R.id.cv_fragmentRegim_main).performClick();
        RegimeApp.idle();
    }

    /** Opens the breakfast's lists and picks the first item of the companion tab. */
    private static void pickCompanion(Regime_getdata r) {
        r.actionButton.performClick();
        RegimeApp.idle();
        // The companion tab swaps the container's fragment for a RegimeSearchFragment, which is
        // why the lookup casts to that type and not to RegimeFragment.
        r.companionTabText.performClick();
        RegimeApp.idle();
        RegimeSearchFragment list = (RegimeSearchFragment) r.fragmentManager.findFragmentById(R.id.ln_regime_list_regime);
        RegimeApp.row(list.recyclerView, 0).findViewById(R.id.cv_fragmentRegim_main).performClick();
        RegimeApp.idle();
    }

    /** Fills the breakfast's empty slot (second item) with the allowed food at a position of the chooser. */
    private static void fillSlot(Regime_getdata r, int food) {
        // Row 1 of breakfastList is the group slot that a picked regime leaves empty, the row
        // planRows shows with the name "-1".
        RegimeApp.row(r.breakfastList, 1).findViewById(R.id.ln_rv_regime_main).performClick();
        RecyclerView foods = ShadowDialog.getLatestDialog().findViewById(R.id.rv_rvRegime_chooseFood);
        // The chooser lists the three foods allowed for the group, and position p picks food p +
        // 1.
        assertEquals(3, foods.getAdapter().getItemCount());   // the group's allowed foods 1, 2, 3
        RegimeApp.row(foods, food).findViewById(R.id.ln_rv_food_parent).performClick();
        RegimeApp.idle();
    }

    /**
     * Adds up soilMoisture over the rows whose label matches; for example, one hamrah row of 75
     * gives 75. Used to compare the calories of regime and companion rows.
     */
    private static float total(List<FruitProfile> rows, String label) {
        float sum = 0;
        for (FruitProfile row : rows) if (label.equals(row.label)) sum += row.soilMoisture;
        return sum;
    }

    @Test
    public void dailyPlanShowsAllowedEatenAndRemainingForSelectedDate() throws Exception {
        RegimeApp.profile();
        RegimeApp.goal(RegimeApp.WEIGHT);
        RegimeApp.signIn();
        MainActivity main = RegimeApp.main();
        // Stepping the main screen one day back changes MainActivity.currentDate, which is the
        // date the regime screen plans for.
        main.dayPage.findViewById(R.id.img_main_dayOlder).performClick();
        String day = MainActivity.currentDate;
        assertNotEquals(new DateFormatter().getCurrentDate(), day);
        CalorieDbHelper diary = new CalorieDbHelper(RegimeApp.app());
        // Burned calories on the selected day (300) widen that day's allowance, while the 100
        // logged for today must not, so allowed works out to daily + 300.
        diary.insertWorkout("walk", 1, 30, 300, 1, day, "10:00");   // burned calories widen that day's allowance
        diary.insertWorkout("walk", 1, 30, 100, 1, new DateFormatter().getCurrentDate(), "10:00");
        Regime_getdata r = RegimeApp.open(main);
        r.diseaseNoText.performClick();
        RegimeApp.until(() -> r.asliLayout.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, r.cardTitle.getVisibility());
        assertTrue(RegimeApp.text(r.dateShowText).contains(day));
        float daily = r.dbHelper.loadProfiles().get(0).calorieinday;   // as the main screen computed it for the body values
        String offer = "\u06a9\u0627\u0644\u0631\u06cc \u067e\u06cc\u0634\u0646\u0647\u0627\u062f\u06cc = ";
        // Each offer is the truncated share of daily: 0.2 for breakfast, 0.32 for lunch, 0.3 for
        // dinner and 0.09 each for dayText and the afternoon snack, which together add up to 1.
        // For daily 2000 the offers are 400, 640, 600, 180 and 180.
        assertEquals(offer + (int) (daily * 0.2), RegimeApp.text(r.breakfastOfferText));
        assertEquals(offer + (int) (daily * 0.32), RegimeApp.text(r.lunchOfferText));
        assertEquals(offer + (int) (daily * 0.3), RegimeApp.text(r.dinnerOfferText));
        assertEquals(offer + (int) (daily * 0.09), RegimeApp.text(r.dayText));
        assertEquals(offer + (int) (daily * 0.09), RegimeApp.text(r.afternoonSnackOfferText));
        int allowed = (int) daily + 300, meal = (int) (daily * 0.2);
        assertEquals("" + allowed, RegimeApp.text(r.allowedCaloriesText));
        assertEquals("0", RegimeApp.text(r.consumedCaloriesText));
        // With nothing eaten, the remaining calories equal the allowance.
        assertEquals("" + allowed, RegimeApp.text(r.calorieText));

        pick(r, r.actionButton, 0);   // breakfast: 60% sample food 1 + 40% a food group
        // A picked breakfast regime fills exactly its offer, so eaten becomes meal and the
        // remainder becomes allowed - meal.
        assertEquals("" + meal, RegimeApp.text(r.consumedCaloriesText));
        assertEquals("" + (allowed - meal), RegimeApp.text(r.calorieText));
        List<FruitDetails> rows = RegimeApp.planRows(r);
        assertEquals(2, rows.size());
        assertEquals(2, r.breakfastList.getAdapter().getItemCount());
        assertEquals(View.GONE, r.lunchList.getVisibility());

        // more than allowed: the remainder is shown with a trailing minus; picking again replaces the meal's items
        diary.insertFood("big", 0, 1, 3000, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, day, "12:00", "azad");
        pick(r, r.actionButton, 0);
        assertEquals("" + (3000 + meal), RegimeApp.text(r.consumedCaloriesText));
        // Over the limit, calorieText shows the excess followed by a minus. For daily 2000,
        // allowed is 2300 and eaten is 3400, so the text reads 1100-.
        assertEquals((3000 + meal - allowed) + "-", RegimeApp.text(r.calorieText));
        // Picking again replaces the meal's items, so there are still two rows and not four.
        assertEquals(2, RegimeApp.planRows(r).size());
    }

    @Test
    public void pickFillEditAndDeleteItemsWhileLockedMealsOpenTheBuyScreen() throws Exception {
        Regime_getdata r = RegimeApp.ready();
        // Lunch's add button, addButton and addFab are locked, and each opens BuyKotlin instead of
        // a list, so no list fragment has been added yet.
        for (View locked : new View[]{r.addLunchButton, r.addButton, r.addFab}) {
            locked.performClick();
            assertEquals(BuyKotlin.class.getName(), shadowOf(r).getNextStartedActivity().getComponent().getClassName());
        }
        assertNull(r.fragmentManager.findFragmentById(R.id.ln_regime_list_regime));

        pick(r, r.actionButton, 0);
        List<FruitDetails> rows = RegimeApp.planRows(r);
        // The picked regime holds food 1 and then a group slot named "-1".
        assertEquals("1", rows.get(0).name);
        assertEquals("-1", rows.get(1).name);
        fillSlot(r, 2);
        // Position 2 in the chooser fills the slot with food 3.
        assertEquals("3", RegimeApp.planRows(r).get(1).name);

        RegimeApp.row(r.breakfastList, 0).findViewById(R.id.img_tvTrgim_edite).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText amount = sheet.findViewById(R.id.edt_bottomSheet_value);
        View save = sheet.findViewById(R.id.cv_bottomSheet_sabt);
        // Saving with an empty amount is refused with a toast.
        save.performClick();
        assertEquals("\u0644\u0637\u0641\u0627 \u06cc\u06a9 \u0645\u0642\u062f\u0627\u0631 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f", RegimeApp.toast());
        // An amount that starts with a point is parsed, and the toast that follows contains 0.10.
        amount.setText(".5");
        save.performClick();
        assertTrue(RegimeApp.toast().contains("0.10"));
        // 100 g of food 1 at 50 kcal per 100 g: imageName holds the amount 100, score becomes 50,
        // and the diary row found by the plan row's count also holds 50.
        amount.setText("100");   // grams of sample food 1 (50 kcal in 100 g)
        save.performClick();
        FruitDetails edited = RegimeApp.planRows(r).get(0);
        assertEquals("100", edited.imageName);
        assertEquals(50, edited.score, 0.01);
        assertEquals(50, r.dietRepository.getById(String.valueOf(edited.count)).get(0).soilMoisture, 0.01);

        // Deleting removes the item from planRows, from the adapter and from dietRepository.
        RegimeApp.row(r.breakfastList, 0).findViewById(R.id.img_tvTrgim_delete).performClick();
        RegimeApp.idle();
        assertEquals(1, RegimeApp.planRows(r).size());
        assertEquals(1, r.breakfastList.getAdapter().getItemCount());
        assertTrue(r.dietRepository.getById(String.valueOf(edited.count)).isEmpty());
    }

    @Test
    public void companionNeedsFilledMealStaysUnderHalfItsShareAndRescalesOnConfirm() throws Exception {
        Regime_getdata r = RegimeApp.ready();
        // A companion picked before any regime is refused with a toast.
        pickCompanion(r);
        assertEquals("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0627\u0632 \u0644\u06cc\u0633\u062a \u0631\u0698\u06cc\u0645 \u06cc\u06a9 \u0645\u0648\u0631\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", RegimeApp.toast());
        pick(r, r.actionButton, 0);
        // With the group slot still empty, the companion is refused again and the plan keeps its
        // two rows.
        pickCompanion(r);
        assertEquals("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0646\u0648\u0639 \u063a\u0630\u0627\u0647\u0627 \u0631\u0627 \u062a\u0639\u06cc\u06cc\u0646 \u06a9\u0646\u06cc\u062f", RegimeApp.toast());
        assertEquals(2, RegimeApp.planRows(r).size());
        fillSlot(r, 0);

        pickCompanion(r);   // one unit (150 g) of sample food 1: 75 kcal, over the breakfast's 400
        List<FruitProfile> day = r.dietRepository.getByDateAndUser(MainActivity.currentDate, 1);
        // Before confirmation, the companion's 75 is logged next to the regime's 400, so the meal
        // is over its share.
        assertEquals(75, total(day, "hamrah"), 0.01);
        assertEquals(400, total(day, "regime"), 0.01);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Confirming scales the regime rows down by the companion's calories, 400 - 75 = 325, so
        // the eaten total stays at 400.
        confirm.findViewById(R.id.btn_Regime_getData_Dialogacc).performClick();
        RegimeApp.idle();
        day = r.dietRepository.getByDateAndUser(MainActivity.currentDate, 1);
        assertEquals(325, total(day, "regime"), 1);
        assertEquals("400", RegimeApp.text(r.consumedCaloriesText));

        pickCompanion(r);   // a second one would pass half the meal's share
        assertTrue(RegimeApp.toast().contains("\u06f5\u06f0 \u062f\u0631\u0635\u062f"));
        // The refused second companion logs nothing, and the hamrah total stays at 75.
        assertEquals(75, total(r.dietRepository.getByDateAndUser(MainActivity.currentDate, 1), "hamrah"), 0.01);
    }

    @Test
    public void foodsTabLogsFoodsAsTheFoodDiary() throws Exception {
        Regime_getdata r = RegimeApp.ready();
        r.actionButton.performClick();   // breakfast's lists: regime, foods and companion tabs
        RegimeApp.idle();
        assertEquals(View.VISIBLE, r.contentLayout.getVisibility());
        r.foodTabText.performClick();
        RegimeApp.idle();
        DietFragment foods = (DietFragment) r.fragmentManager.findFragmentById(R.id.ln_regime_list_regime);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));   // the food list loads after 100 ms
        // The lnFruit category lists a single food, and tapping it fills the bottom sheet with
        // that food's name.
        foods.lnFruit.performClick();
        assertEquals(1, foods.rvFoods.getAdapter().getItemCount());
        RegimeApp.row(foods.rvFoods, 0).findViewById(R.id.txt_food).performClick();
        RegimeApp.idle();
        assertEquals("\u0646\u0645\u0648\u0646\u0647 \u063a\u0630\u0627 1", RegimeApp.text(foods.txtbottomFoodName));
        CalorieDbHelper diary = new CalorieDbHelper(RegimeApp.app());
        // Without an amount, nothing is written to the diary for the day.
        foods.btn_sabtfood.performClick();   // no amount yet
        assertTrue(diary.getByDateAndUser(MainActivity.currentDate, 1).isEmpty());
        // 200 g at 50 kcal per 100 g logs 100 kcal, labelled azad, with stock 0 for breakfast.
        foods.measureEdit.setText("200");
        foods.btn_sabtfood.performClick();
        List<FruitProfile> logged = diary.getByDateAndUser(MainActivity.currentDate, 1);
        assertEquals(1, logged.size());
        assertEquals("\u0646\u0645\u0648\u0646\u0647 \u063a\u0630\u0627 1", logged.get(0).title);
        assertEquals(100, logged.get(0).soilMoisture, 0.01);
        assertEquals("azad", logged.get(0).label);
        assertEquals(0, logged.get(0).stock);   // breakfast, the meal the screen was on

        // Back while the lists are shown returns to the plan instead of finishing the activity.
        r.onBackPressed();   // back from the lists returns to the plan
        assertFalse(r.isFinishing());
        assertEquals(View.VISIBLE, r.asliLayout.getVisibility());
        assertEquals(View.GONE, r.contentLayout.getVisibility());
    }

    @Test
    public void foodsTabComesBackWithItsMealWhenTheScreenIsRecreated() throws Exception {
        RegimeApp.profile();
        RegimeApp.goal(RegimeApp.WEIGHT);
        RegimeApp.signIn();
        MainActivity main = RegimeApp.main();
        main.toolsPage.findViewById(R.id.txt_main_regime).performClick();
        // The ActivityController is kept so that recreate can be called on the same screen.
        ActivityController<Regime_getdata> screen = Robolectric.buildActivity(Regime_getdata.class, shadowOf(main).getNextStartedActivity()).setup();
        Regime_getdata r = screen.get();
        r.diseaseNoText.performClick();
        RegimeApp.until(() -> r.asliLayout.getVisibility() == View.VISIBLE);
        r.actionButton.performClick();
        RegimeApp.idle();
        r.foodTabText.performClick();
        RegimeApp.idle();
        screen.recreate();   // the phone turned
        RegimeApp.idle();
        // After recreation the fragment is looked up through the new instance's fragment manager;
        // mealId "sob" shows that the meal it was opened for survived.
        DietFragment foods = (DietFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.ln_regime_list_regime);
        assertEquals("sob", foods.mealId);   // breakfast, the meal the tab was opened for
    }

    @Test
    public void companionGroupFilledWithAFoodLogsItsNutrientsForTheGrams() throws Exception {
        Regime_getdata r = RegimeApp.ready();
        pick(r, r.actionButton, 0);
        fillSlot(r, 0);
        DietEntry group = new DietEntry();   // a companion that is a food group, filled from its allowed foods
        // An entry with foodIds "-1" and meal "ham" makes a companion that is a food group; it is
        // the last row of the companion list.
        group.dietId = 1000; group.foodIds = "-1"; group.foodNames = "\u0646\u0645\u0648\u0646\u0647: \u06af\u0631\u0648\u0647 \u06f1"; group.meal = "ham"; group.percent = "100";
        new RegimeDatabase(RegimeApp.app()).insertDiet(group);
        r.actionButton.performClick();
        RegimeApp.idle();
        r.companionTabText.performClick();
        RegimeApp.idle();
        RecyclerView companions = ((RegimeSearchFragment) r.fragmentManager.findFragmentById(R.id.ln_regime_list_regime)).recyclerView;
        RegimeApp.row(companions, companions.getAdapter().getItemCount() - 1).findViewById(R.id.cv_fragmentRegim_main).performClick();
        RegimeApp.idle();

        // Row 2 of breakfastList is the companion group's empty slot, after the regime's two rows.
        RegimeApp.row(r.breakfastList, 2).findViewById(R.id.ln_rv_regime_main).performClick();
        RecyclerView foods = ShadowDialog.getLatestDialog().findViewById(R.id.rv_rvRegime_chooseFood);
        RegimeApp.row(foods, 0).findViewById(R.id.ln_rv_food_parent).performClick();   // one unit (150 g) of sample food 1
        RegimeApp.idle();
        FruitProfile logged = null;
        for (FruitProfile row : r.dietRepository.getByDateAndUser(MainActivity.currentDate, 1)) if ("hamrah".equals(row.label)) logged = row;
        // 150 g is 1.5 times the 100 g values: 50 × 1.5 = 75 kcal and 0.5 × 1.5 = 0.75 g protein.
        assertEquals(75, logged.soilMoisture, 0.01);
        assertEquals(0.75, logged.nitrogen, 0.001);   // protein 0.5 g in 100 g
    }

    @Test
    public void foodLoggedAfterClearingSaltInTheEditDialogKeepsTheComputedValues() throws Exception {
        Regime_getdata r = RegimeApp.ready();
        r.actionButton.performClick();
        RegimeApp.idle();
        r.foodTabText.performClick();
        RegimeApp.idle();
        DietFragment foods = (DietFragment) r.fragmentManager.findFragmentById(R.id.ln_regime_list_regime);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        foods.lnFruit.performClick();
        RegimeApp.row(foods.rvFoods, 0).findViewById(R.id.txt_food).performClick();
        RegimeApp.idle();
        foods.measureEdit.setText("200");
        foods.lnMore2.performClick();   // the nutrient edit dialog
        foods.saltEdit.setText("");
        // Clearing saltEdit and cancelling the dialog must leave the computed values as they were:
        // 200 g still logs 100 kcal, and sulfur is 0.
        foods.dialogCancelBtn.performClick();
        foods.btn_sabtfood.performClick();
        List<FruitProfile> logged = new CalorieDbHelper(RegimeApp.app()).getByDateAndUser(MainActivity.currentDate, 1);
        assertEquals(1, logged.size());
        assertEquals(100, logged.get(0).soilMoisture, 0.01);
        assertEquals(0, logged.get(0).sulfur, 0.001);   // sample food 1 has no sodium
    }

    @Test
    public void companionIsLoggedWithItsFoodsNutrients() throws Exception {
        Regime_getdata r = RegimeApp.ready();
        pick(r, r.actionButton, 0);
        fillSlot(r, 0);
        pickCompanion(r);   // 150 g of sample food 1: 0.5 g protein, 12 g carbohydrate, 0.2 g fat in 100 g
        FruitProfile companion = null;
        for (FruitProfile row : r.dietRepository.getByDateAndUser(MainActivity.currentDate, 1)) {
            if ("hamrah".equals(row.label)) companion = row;
        }
        // Each value is 1.5 times the per-100 g amount: 0.5 gives 0.75, 12 gives 18, and 0.2 gives
        // 0.3.
        assertEquals(0.75, companion.nitrogen, 0.001);   // protein column
        assertEquals(18, companion.phosphorus, 0.001);   // carbohydrate column
        assertEquals(0.3, companion.calcium, 0.001);   // fat column
    }

    @Test
    public void editingALoggedFoodTakesALeadingPointAndKeepsItsSalt() throws Exception {
        CalorieDbHelper diary = new CalorieDbHelper(RegimeApp.app());
        long id = diary.insertFood("\u0646\u0645\u0648\u0646\u0647 \u063a\u0630\u0627 1", 0, 0, 50, 0, 0, 0, 0, 0, 2.5f, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1,
                new DateFormatter().getCurrentDate(), "08:00", "regime");   // 100 g of sample food 1, 2.5 g salt
        Regime_getdata r = RegimeApp.ready();
        RegimeApp.row(r.breakfastList, 0).findViewById(R.id.img_tvTrgim_edite).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        EditText grams = sheet.findViewById(R.id.edt_bottomSheet_value);
        // The lone point is accepted as an intermediate value before the final 40 is set.
        grams.setText(".");   // the start of ".5"
        grams.setText("40");
        sheet.findViewById(R.id.cv_bottomSheet_sabt).performClick();
        FruitProfile row = diary.getById(String.valueOf(id)).get(0);
        // 40 g at 50 kcal per 100 g gives 20, while the salt column keeps the 2.5 it was inserted
        // with.
        assertEquals(20, row.soilMoisture, 0.01);
        assertEquals(2.5, row.sulfur, 0.001);   // salt column
    }

    @Test
    public void foodsTabSavesInUnitsWithTheSaltBoxCleared() throws Exception {
        Regime_getdata r = RegimeApp.ready();
        r.actionButton.performClick();
        RegimeApp.idle();
        r.foodTabText.performClick();
        RegimeApp.idle();
        DietFragment foods = (DietFragment) r.fragmentManager.findFragmentById(R.id.ln_regime_list_regime);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        foods.lnFruit.performClick();
        RegimeApp.row(foods.rvFoods, 0).findViewById(R.id.txt_food).performClick();
        RegimeApp.idle();
        foods.measureEdit.setText("2");
        // Unit index 1 is a 150 g unit, so 2 units are 300 g, or 150 kcal at 50 per 100 g.
        foods.sp_measureFood.setSelection(1);   // two units of 150 g
        RegimeApp.idle();
        // The salt box is emptied before saving, and the save still logs exactly one row with the
        // computed calories.
        foods.saltEdit.setText("");
        foods.btn_sabtfood.performClick();
        List<FruitProfile> logged = new CalorieDbHelper(RegimeApp.app()).getByDateAndUser(MainActivity.currentDate, 1);
        assertEquals(1, logged.size());
        assertEquals(150, logged.get(0).soilMoisture, 0.01);
    }
}

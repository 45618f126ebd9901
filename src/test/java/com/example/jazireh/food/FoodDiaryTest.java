/*
 * Tests the food screen's local jobs, each opened from the main screen's food tile for the profile
 * that user() saves. The tests cover category filters, search, favourites and the user's own
 * foods. They also cover logging a portion, editing nutrients, free entry and undoing an
 * interrupted download. Results are checked against the diary table, read through FoodApp.diary()
 * in the order foodname|meal|energy|protein|userid|date|regimtype, and against the FoodDatabase
 * rows.
 */
package com.example.jazireh.food;

import static com.example.jazireh.food.FoodApp.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.example.jazireh.Food.Food;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Collections;

import app.database.FoodDatabase;
import app.model.FoodItem;
import app.model.FoodPortion;

/** The food diary's jobs that need no server, each from the main screen's food tile. */
@RunWith(RobolectricTestRunner.class)
public class FoodDiaryTest {
    @Before
    public void setUp() {
        // Every diary row written in these tests carries this profile's id, 1.
        user();
    }

    @Test
    public void browseCategoriesSearchAndFavourites() {
        Food food = open();
        // The server reported no new foods, so the new-food dialog is never created.
        assertEquals(null, food.newFoodDialog);   // the server reported no new foods: no prompt
        food.lnFoodFruit.performClick();
        // Each category shows only its own sample food, and the sweet category is empty.
        assertEquals(Collections.singletonList("نمونه غذا 1"), names(food));
        food.lnFoodMeat.performClick();
        assertEquals(Collections.singletonList("نمونه غذا 3"), names(food));
        food.lnFoodSweet.performClick();
        assertEquals(Collections.emptyList(), names(food));

        food.searchEdit.setText("نمونه غذا");
        // Search matches every food whose name contains the text.
        assertEquals(Arrays.asList("نمونه غذا 1", "نمونه غذا 2", "نمونه غذا 3"), names(food));
        // a leading alef is also tried as alef madda, and the text without its spaces
        addOwnFood(food, "آشنمونه", "90", "", "");
        food.searchEdit.setText("اش نمونه");
        // The text is typed with a plain alef and a space, yet it still finds the own food.
        assertEquals(Collections.singletonList("آشنمونه"), names(food));

        food.lnFoodHeart.performClick();
        // Favourites stay empty until a heart is tapped. Tapping food 3's heart stores favorite =
        // 1, and the favourites list then shows that food.
        assertEquals(Collections.emptyList(), names(food));
        food.lnFoodMeat.performClick();
        clickRow(food, 0, R.id.img_food_heart);
        assertEquals(1, new FoodDatabase(food).getFoodById(3).get(0).favorite);
        food.lnFoodHeart.performClick();
        assertEquals(Collections.singletonList("نمونه غذا 3"), names(food));
        food.lnFoodMyfood.performClick();
        // The own-foods list shows only the food added through the add sheet.
        assertEquals(Collections.singletonList("آشنمونه"), names(food));
    }

    @Test
    public void logPortionShowsOnMainScreen() {
        ActivityController<MainActivity> main = main();
        Food food = open(main.get());
        food.lnFoodFruit.performClick();
        clickRow(food, 0, R.id.txt_food);
        assertTrue(food.bottomSheet.isShowing());
        assertEquals("نمونه غذا 1", food.foodNameText.getText().toString());
        // fat 0.2, protein 0.5, carbs 12 per 100 g
        assertEquals(3, food.nutritionPieChart.getData().getDataSetByIndex(0).getEntryCount());
        // The carb share is taken by grams: 12 of 12.7 g is about 94.5 %, shown as "94%".
        assertEquals("94%", food.txtCarbPercent.getText().toString());

        food.measureSpinner.setSelection(1);   // the sample unit, 150 g
        shadowOf(Looper.getMainLooper()).idle();
        food.measureEdit.setText("2");
        food.mealSpinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Two of the 150 g unit make 300 g. At 50 kcal per 100 g, that gives 150 kcal.
        assertEquals("150.0 کالری ", food.txtCalorie.getText().toString());
        food.saveButton.performClick();
        // Meal 2 comes from the spinner, and protein is 0.5 × 3 = 1.5 for the 300 g.
        assertEquals(Collections.singletonList("نمونه غذا 1|2|150.0|1.5|1|" + MainActivity.currentDate + "|azad"), diary());
        assertFalse(food.bottomSheet.isShowing());

        main.pause().resume();
        // The main screen refreshes its eaten total when resumed.
        assertEquals("150", main.get().calorieEatenText.getText().toString());
    }

    @Test
    public void zeroAmountIsRefused() {
        Food food = open();
        food.lnFoodFruit.performClick();
        clickRow(food, 0, R.id.txt_food);
        food.measureEdit.setText("0");
        // The toast appears as soon as zero is typed, and a later save writes nothing.
        assertEquals("لطفا مقدار را بیشتر از صفر وارد کنید", toast());
        food.saveButton.performClick();
        assertEquals(Collections.emptyList(), diary());
    }

    @Test
    public void editNutrientsBeforeSaving() {
        Food food = open();
        food.lnFoodFruit.performClick();
        clickRow(food, 0, R.id.txt_food);
        food.measureEdit.setText("100");
        food.extraMoreInfo.performClick();
        assertTrue(food.editFoodDialog.isShowing());

        food.edtFiber.setText("");
        food.editSaveButton.performClick();
        // An empty fiber field is refused, and the edit dialog stays open.
        assertEquals("لطفا مقدار فیبر را درست وارد کنید", toast());
        assertTrue(food.editFoodDialog.isShowing());

        food.edtFiber.setText("1");
        food.edtProtein.setText("9");
        food.editSaveButton.performClick();
        assertFalse(food.editFoodDialog.isShowing());
        assertEquals("9.0gr", food.txtProtein.getText().toString());
        food.saveButton.performClick();
        // The edited protein of 9 replaces the food's own value. Energy stays at 50 for 100 g, and
        // meal 0 is the spinner's default.
        assertEquals(Collections.singletonList("نمونه غذا 1|0|50.0|9.0|1|" + MainActivity.currentDate + "|azad"), diary());
    }

    @Test
    public void clearedSaltInCancelledEditStillSaves() {
        Food food = open();
        food.lnFoodFruit.performClick();
        clickRow(food, 0, R.id.txt_food);
        food.measureEdit.setText("100");
        food.extraMoreInfo.performClick();
        food.edtSalt.setText("");
        food.editCancelButton.performClick();
        food.saveButton.performClick();
        // Cancel throws away the cleared salt, so the save uses the food's own values.
        assertEquals(Collections.singletonList("نمونه غذا 1|0|50.0|0.5|1|" + MainActivity.currentDate + "|azad"), diary());
    }

    @Test
    public void partialAmountThenOtherUnitKeepsTheSheet() {
        Food food = open();
        food.lnFoodFruit.performClick();
        clickRow(food, 0, R.id.txt_food);
        food.measureEdit.setText(".");
        assertEquals("لطفا مقدار مصرفی را درست وارد کنید", toast());
        food.measureSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // A lone "." is refused with a toast. Switching the unit afterwards does not close the
        // sheet.
        assertTrue(food.bottomSheet.isShowing());
    }

    @Test
    public void addAndDeleteOwnFood() {
        Food food = open();
        addOwnFood(food, "", "120", "کاسه", "250");
        // A food with no name is refused, and so is a name already used by an existing food.
        assertEquals("لطفا اطلاعات را درست وارد کنید", toast());
        addOwnFood(food, "نمونه غذا 1", "120", "کاسه", "250");
        assertEquals("نام غذا تکراری است", toast());

        addOwnFood(food, "غذای من", "120", "کاسه", "250");
        assertEquals("غذای جدید با موفقیت ثبت شد", toast());
        assertEquals(View.VISIBLE, food.lnDialogNewfood3.getVisibility());   // the offer to share it
        food.txtShareNo.performClick();
        FoodDatabase db = new FoodDatabase(food);
        int id = db.getFoodsByNameFa("غذای من").get(0).id;
        // The own food is stored with createdAt "1", and its one unit keeps the name and factor
        // that were typed.
        assertEquals("1", db.getFoodById(id).get(0).createdAt);
        assertEquals("250", db.getFoodUnitsByFoodId(id).get(0).factor);
        assertEquals("کاسه", db.getFoodUnitsByFoodId(id).get(0).unitName);

        food.lnFoodMyfood.performClick();
        assertEquals(Collections.singletonList("غذای من"), names(food));
        // Rows in the own-foods list show a delete icon. Deleting removes the food from the
        // database and from the list.
        assertEquals(View.VISIBLE, food.foodRecycler.getChildAt(0).findViewById(R.id.img_food_delete).getVisibility());
        clickRow(food, 0, R.id.img_food_delete);
        assertEquals(0, db.getFoodById(id).size());
        assertEquals(Collections.emptyList(), names(food));
    }

    @Test
    public void freeEntry() {
        Food food = open();
        food.lnFoodAzad.performClick();
        food.amountEdit.setText("40");
        food.sendButton.performClick();
        assertEquals("لطفا اطلاعات را درست وارد کنید", toast());
        assertEquals(Collections.emptyList(), diary());

        food.freeNameEdit.setText("چای");
        food.spinner.setSelection(1);
        food.sendButton.performClick();
        // Free entry needs a name. Once a name is given, it logs the typed 40 kcal under meal 1
        // with no protein.
        assertEquals(Collections.singletonList("چای|1|40.0|0.0|1|" + MainActivity.currentDate + "|azad"), diary());
        assertFalse(food.freeSheetDialog.isShowing());
    }

    @Test
    public void interruptedDownloadIsUndone() {
        // a download stopped after its "nok" marker (3 foods and 2 units held before it) and one food and unit
        FoodDatabase db = new FoodDatabase(app());
        // A food and a unit are added past the counts held in the "new_food" preferences, together
        // with the "nok" marker.
        FoodItem half = new FoodItem();
        half.name = "نیمه";
        FoodPortion unit = new FoodPortion();
        unit.foodId = (int) db.insertFood(half);
        db.insertFoodUnit(unit);
        app().getSharedPreferences("new_food", Context.MODE_PRIVATE).edit()
                .putString("movafagh", "nok").putInt("last_id_food", 3).putInt("last_id_units", 2).commit();
        open();
        // Opening the food screen rolls the tables back to the 3 foods and 2 units recorded before
        // the marker.
        assertEquals(3, db.getAllFoods().size());
        assertEquals(2, db.getAllFoodUnits().size());
    }
}

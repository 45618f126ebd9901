package com.example.jazireh.Regime;
import android.content.ContentValues;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import e.b.c.j_2;

import app.util.UiHelpers;
import app.database.CalorieDbHelper;
import app.database.DietDb;
import app.database.FoodDatabase;
import app.model.FoodItem;
import app.model.FruitDetails;
import app.model.FruitProfile;
import app.model.PlantSummary;
import app.nutrition.LoadCallback;
import app.regime.ui.DietEntry;
import app.main.core.regime.RegimeAdapter1;
import app.regime.ui.RegimeAdapter2;
import app.regime.ui.RegimeAdapter3;
import app.regime.ui.RegimeAdapter4;
import app.regime.ui.RegimeAdapter5;
import app.main.core.regime.RegimeCallback;
import app.main.core.regime.RegimeCallback2;
import app.main.core.regime.RegimeDatabase;
import app.main.core.regime.RegimeFragmentListener;
import java.util.ArrayList;
import java.util.List;

/**
 * Activity for the regime screen. As a picker listener it writes the chosen regime or companion
 * items into the day's calorie records and their "dietuser" link rows, then redraws the meal
 * lists.
 */
public class Regime_getdata extends j_2 implements RegimeFragmentListener, RegimeCallback2, RegimeCallback, LoadCallback {
    public RegimeDatabase dataHelper;
    public RecyclerView breakfastList, lunchList, dinnerList, recyclerSearch, recyclerAdd;
    public int regimeType;
    public CalorieDbHelper dietRepository;
    public DietDb companionRepository;
    public FloatingActionButton actionButton, addFab;
    public TextView calorieText,  dayText, breakfastOfferText, lunchOfferText, afternoonSnackOfferText, diseaseYesText,consumedCaloriesText;
    public static String currentMeal = "sob";
    public RelativeLayout headerLayout;
    public LinearLayout contentLayout;
    public boolean isCompanionTab;
    public FoodDatabase foodDao;

    /**
     * Called when the user picks an entry. listName selects the branch: "regime" replaces this
     * meal's regime items and "hamrah" adds one companion item. For any other name only the mode
     * switch and the final reloadLists run.
     */
    @Override
    public void onValuePicked(int value, String listName) {
        // The "asli" mode is set and the companion flag is cleared before either branch runs, so
        // even a denied companion pick leaves the screen in that mode.
        showMode("asli");
        isCompanionTab = false;
        if (listName.equals("regime")) {
        
            final List<PlantSummary> dietList = new ArrayList<>();
            // Only the first DietEntry returned for the id is used. An empty result throws
            // IndexOutOfBoundsException here, before anything is deleted or inserted.
            List<DietEntry> regimeEntry = (dataHelper.getDietById(value+""));
            dietList.addAll(getDietItems(regimeEntry.get(0)));
            // The meal index comes from the static currentMeal, so it follows whichever meal the
            // screen last selected and not the caller. It is stored as "stock" on calorie records
            // and as "meal" on dietuser rows.
            int currentMealType = modeToIndex(currentMeal);
            
            // حذف رکوردهای قبلی رژیم این وعده برای کاربر
            final List<FruitProfile> existingEntries = new ArrayList<>();
            // Old rows must go before the new ones are inserted. Otherwise, picking a regime twice
            // for the same meal would stack both sets in the day's totals.
            existingEntries.addAll(dietRepository.getByDateAndUser(MainActivity.currentDate, regimeType));
            if (existingEntries.size() > 0) {
                for (int userDelete = 0; userDelete < existingEntries.size(); userDelete++) {
                    // A record counts as an earlier regime item only if its title holds "*", its
                    // stock equals this meal and its count equals regimeType. Each insert below
                    // adds the "*" prefix, and that prefix is what this check depends on.
                    if (existingEntries.get(userDelete).title.contains("*") && existingEntries.get(userDelete).stock == currentMealType && regimeType == existingEntries.get(userDelete).count) {
                        // The calorie row is deleted first, but its id stays readable from the
                        // list, so the linked dietuser row can still be looked up by that id.
                        dietRepository.deleteById(existingEntries.get(userDelete).getId());
                        final List<FruitDetails> companionDelRes = new ArrayList<>();
                        companionDelRes.addAll(companionRepository.getEntriesByCalorieId(existingEntries.get(userDelete).getId() + ""));
                        if (companionDelRes.size() > 0) {
                            // Only the first linked dietuser row is removed. If more than one row
                            // points at the same calorie id, the others stay.
                            companionRepository.deleteEntry(companionDelRes.get(0).getId());
                        }
                    }
                }


            }
            // Each regime item becomes one calorie record plus one dietuser row, which points back
            // to it through usercaloryid.
            for (int plantSaver = 0; plantSaver < dietList.size(); plantSaver++) {

                // A scientific value of "-1" marks an item with no food-table id. It is stored
                // with all nutrients as zero. Any other value must parse as an int, or
                // Integer.parseInt throws.
                if (!dietList.get(plantSaver).scientific.equals("-1")) {
                    // جستجوی غذا در جدول
                    final List<FoodItem> resultFood = new ArrayList<>();
                    resultFood.addAll(foodDao.getFoodById(Integer.parseInt(dietList.get(plantSaver).scientific)));
                    if (resultFood.size() > 0) {
                        // مقدار گرمی غذایدر لیست
                        float vahed = Float.parseFloat(dietList.get(plantSaver).region);
                        float protein = UiHelpers.parseScaled(resultFood.get(0).protein, vahed, 100);
                        float caffein = UiHelpers.parseScaled(resultFood.get(0).fat, vahed, 100);
                        float fiber = UiHelpers.parseScaled(resultFood.get(0).fiber, vahed, 100);
                        float water = UiHelpers.parseScaled(resultFood.get(0).water, vahed, 100);
                        float mineral = UiHelpers.parseScaled(resultFood.get(0).ash, vahed, 100);
                        // salt and sodium both scale the same sodium column. Only salt is later
                        // divided by 1000 in the insert.
                        float salt = UiHelpers.parseScaled(resultFood.get(0).sodium, vahed, 100);
                        float calcium = UiHelpers.parseScaled(resultFood.get(0).calcium, vahed, 100);
                        float sodium = UiHelpers.parseScaled(resultFood.get(0).sodium, vahed, 100);
                        float iron = UiHelpers.parseScaled(resultFood.get(0).iron, vahed, 100);
                        float magnesium = UiHelpers.parseScaled(resultFood.get(0).magnesium, vahed, 100);
                        float phosphorus = UiHelpers.parseScaled(resultFood.get(0).phosphorus, vahed, 100);
                        float potasium = UiHelpers.parseScaled(resultFood.get(0).potassium, vahed, 100);
                        float zink = UiHelpers.parseScaled(resultFood.get(0).zinc, vahed, 100);
                        float copper = UiHelpers.parseScaled(resultFood.get(0).copper, vahed, 100);
                        float vitamina = UiHelpers.parseScaled(resultFood.get(0).vitaminA, vahed, 100);
                        float ash = UiHelpers.parseScaled(resultFood.get(0).ash, vahed, 100);
                        float ascorbicAcid = UiHelpers.parseScaled(resultFood.get(0).vitaminC, vahed, 100);
                        float thiamin = UiHelpers.parseScaled(resultFood.get(0).thiamin, vahed, 100);
                        float riboflavin = UiHelpers.parseScaled(resultFood.get(0).riboflavin, vahed, 100);
                        float niacin = UiHelpers.parseScaled(resultFood.get(0).niacin, vahed, 100);
                        float vitaminb6 = UiHelpers.parseScaled(resultFood.get(0).vitaminB6, vahed, 100);
                        float follicAcid = UiHelpers.parseScaled(resultFood.get(0).folate, vahed, 100);
                        float vitaminB12 = UiHelpers.parseScaled(resultFood.get(0).vitaminB12, vahed, 100);
                        float vitaminD = UiHelpers.parseScaled(resultFood.get(0).vitaminD, vahed, 100);
                        float vitaminE = UiHelpers.parseScaled(resultFood.get(0).vitaminE, vahed, 100);
                        float vitaminK = UiHelpers.parseScaled(resultFood.get(0).vitaminK, vahed, 100);
                        float cholesterol = UiHelpers.parseScaled(resultFood.get(0).cholesterol, vahed, 100);
                        float fatSaturated = UiHelpers.parseScaled(resultFood.get(0).saturatedFat, vahed, 100);
                        float sugar = UiHelpers.parseScaled(resultFood.get(0).sugar, vahed, 100);
                        // The saved title is "*" followed by the food-table name. The calorie
                        // value passed is the regime item's height, not a figure scaled from the
                        // food table.
                        long lastId = dietRepository.insertRegimeRecord(UiHelpers.newBuilderWith("*").append(resultFood.get(0).name).toString(), 15, currentMealType, dietList.get(plantSaver).height, protein, caffein, fiber, water, mineral, salt / 1000, calcium, sodium, iron, magnesium, phosphorus, potasium, zink, copper, vitamina, ash, ascorbicAcid, thiamin, riboflavin, niacin, vitaminb6, follicAcid, vitaminB12, vitaminD, vitaminE, vitaminK, cholesterol, fatSaturated, sugar, regimeType, MainActivity.currentDate, getCurrentTime(), "regime");

                        // The dietuser row keeps the regime's own name (family) and its raw gram
                        // text. The calorie record may instead carry the food-table name.
                        ContentValues values = UiHelpers.contentValuesOf("foodids", dietList.get(plantSaver).scientific, "foodnames", dietList.get(plantSaver).family);
                        values.put("meal", UiHelpers.concat(currentMealType, ""));
                        values.put("percent", dietList.get(plantSaver).rank);
                        values.put("calory", dietList.get(plantSaver).height);
                        values.put("date", MainActivity.currentDate);
                        values.put("time", getCurrentTime());
                        values.put("grameat", UiHelpers.appendToString(new StringBuilder(), dietList.get(plantSaver).region, ""));
                        values.put("vahedeat", dietList.get(plantSaver).origin);
                        values.put("userId", regimeType);
                        values.put("usercaloryid", (int) lastId);
                        // The row goes straight into the "dietuser" table through the helper's
                        // writable database. The insert result is not checked.
                        companionRepository.getWritableDatabase().insert("dietuser", null, values);
    
                    } else {
                        // The id did not match any food row, so the regime's own name is stored
                        // with zero nutrients. This way the item still shows up and still counts
                        // its calories.
                        long lastId = dietRepository.insertRegimeRecord(UiHelpers.newBuilderWith("*").append(dietList.get(plantSaver).family).toString(), 15, currentMealType, dietList.get(plantSaver).height, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, regimeType, MainActivity.currentDate, getCurrentTime(), "regime");
                        ContentValues values = UiHelpers.contentValuesOf("foodids", dietList.get(plantSaver).scientific, "foodnames", dietList.get(plantSaver).family);
                        values.put("meal", UiHelpers.concat(currentMealType, ""));
                        values.put("percent", dietList.get(plantSaver).rank);
                        values.put("calory", dietList.get(plantSaver).height);
                        values.put("date", MainActivity.currentDate);
                        values.put("time", getCurrentTime());
                        values.put("grameat", UiHelpers.appendToString(new StringBuilder(), dietList.get(plantSaver).region, ""));
                        values.put("vahedeat", dietList.get(plantSaver).origin);
                        values.put("userId", regimeType);
                        values.put("usercaloryid", (int) lastId);
                        companionRepository.getWritableDatabase().insert("dietuser", null, values);
                    }
                } else {
                    long lastId = dietRepository.insertRegimeRecord(UiHelpers.newBuilderWith("*").append(dietList.get(plantSaver).family).toString(), 15, currentMealType, dietList.get(plantSaver).height, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, regimeType, MainActivity.currentDate, getCurrentTime(), "regime");
                    ContentValues values = UiHelpers.contentValuesOf("foodids", dietList.get(plantSaver).scientific, "foodnames", dietList.get(plantSaver).family);
                    values.put("meal", UiHelpers.concat(currentMealType, ""));
                    values.put("percent", dietList.get(plantSaver).rank);
                    values.put("calory", dietList.get(plantSaver).height);
                    values.put("date", MainActivity.currentDate);
                    values.put("time", getCurrentTime());
                    values.put("grameat", UiHelpers.appendToString(new StringBuilder(), dietList.get(plantSaver).region, ""));
                    values.put("vahedeat", dietList.get(plantSaver).origin);
                    values.put("userId", regimeType);
                    values.put("usercaloryid", (int) lastId);
                    companionRepository.getWritableDatabase().insert("dietuser", null, values);
                }
            }

            // Meal index to list: 0 breakfast, 1 lunch, 2 dinner, and 3 and 4 the two snack lists
            // reusing recyclerSearch and recyclerAdd. Any other index inserts rows but shows no
            // list.
            if (currentMealType == 0) {
    
                breakfastList.setVisibility(View.VISIBLE);
                // Each adapter gets the base portion for its meal code. The code strings here must
                // match the ones calculatePortion accepts.
                RegimeAdapter1 adapter1 = new RegimeAdapter1(Regime_getdata.this, dietList, this, this, regimeType, calculatePortion("sob", "base", 0));
                breakfastList.setAdapter(adapter1);
    
            } else if (currentMealType == 1) {
                lunchList.setVisibility(View.VISIBLE);
                RegimeAdapter4 adapter4 = new RegimeAdapter4(Regime_getdata.this, dietList, this, this, regimeType, calculatePortion("nahar", "base", 0));
                lunchList.setAdapter(adapter4);
            } else if (currentMealType == 2) {
                dinnerList.setVisibility(View.VISIBLE);
                RegimeAdapter5 adapter5 = new RegimeAdapter5(Regime_getdata.this, dietList, this, this, regimeType, calculatePortion("sham", "base", 0));
                dinnerList.setAdapter(adapter5);
            } else if (currentMealType == 3) {
                recyclerSearch.setVisibility(View.VISIBLE);
                RegimeAdapter2 adapter2 = new RegimeAdapter2(Regime_getdata.this, dietList, this, this, regimeType, calculatePortion("miyanvade1", "base", 0));
                recyclerSearch.setAdapter(adapter2);
            } else if (currentMealType == 4) {
                recyclerAdd.setVisibility(View.VISIBLE);
                RegimeAdapter3 adapter3 = new RegimeAdapter3(Regime_getdata.this, dietList, this, this, regimeType, calculatePortion("miyanvade2", "base", 0));
                recyclerAdd.setAdapter(adapter3);
            }
        } else if (listName.equals("hamrah")) {
          
            // ۰: مجاز، ۱: نوع غذا تعیین نشده، ۲: موردی از رژیم انتخاب نشده
            int dateCheck = 0, mealCurrentType = modeToIndex(currentMeal);
            final List<FruitDetails> listDate = new ArrayList<>();
            listDate.addAll(companionRepository.getEntriesByDateAndUser(MainActivity.currentDate, regimeType));
            if (listDate.size() > 0) {
                for (int checkDate = 0; checkDate < listDate.size(); checkDate++) {
                    // A row for this meal whose name is "-1" still has its food type unset. One
                    // such row blocks the whole add.
                    if (listDate.get(checkDate).description.equals(mealCurrentType + "") && listDate.get(checkDate).name.equals("-1")) {
                        dateCheck = 1;
                    }
                }
            } else {
                dateCheck = 2;
            }
            if (dateCheck == 1) {
                // The denial toast inflates a custom layout. Its text view must exist in
                // toast_custom_deny, or findViewById returns null.
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View Viewlayout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(this);
                toast.setView(Viewlayout);
                TextView txt_gift = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                String text = "لطفا ابتدا نوع غذاها را تعیین کنید";
                UiHelpers.showToastWithText(txt_gift, text, toast, Toast.LENGTH_SHORT);
            } else if(dateCheck == 2) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                View Viewlayout = inflater.inflate(R.layout.toast_custom_deny, null);
                Toast toast = new Toast(this);
                toast.setView(Viewlayout);
                TextView txt_gift = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                String text = "لطفا ابتدا از لیست رژیم یک مورد را انتخاب کنید";
                UiHelpers.showToastWithText(txt_gift, text, toast, Toast.LENGTH_SHORT);
            
            }else {
                final List<PlantSummary> dietList = new ArrayList<>();
                List<DietEntry> regimeEntry = (dataHelper.getDietById(value+""));
                dietList.addAll(getDietItems(regimeEntry.get(0)));
                // Only the first item of the picked companion entry is used. An empty item list
                // silently adds nothing but still reloads the lists.
                if (dietList.size() > 0) {

                    // Companions are capped at half of the meal's regime portion. The int cast and
                    // integer division round down, so 505 becomes 252.
                    int portion2 = (int) calculatePortion(currentMeal, "regime", 0) / 2;
                    final List<FruitProfile> complementList = new ArrayList<>();
                    complementList.addAll(dietRepository.getByDateUserRegimMeal(MainActivity.currentDate, regimeType, "hamrah", modeToIndex(currentMeal)));
                    // The new companion's own value, looked up by the regime entry id, starts the
                    // running total.
                    float complementInputValue = calculatePortion(currentMeal, "hamrah", regimeEntry.get(0).id);
                    int complementCondition = 0;
                    // There is a 10-unit allowance: a new value up to portion2 + 9 passes this
                    // first gate. After that, the existing companions are added and the sum must
                    // not exceed portion2.
                    if (complementInputValue - 10 < portion2) {
                        complementCondition = 1;
                        if (complementList.size() > 0) {
                            for (int complementChecker = 0; complementChecker < complementList.size(); complementChecker++) {
                                // Each companion already recorded for this meal adds its value to
                                // the total. If the total goes over the cap, the add is refused.
                                complementInputValue = UiHelpers.addI(complementList.get(complementChecker), complementInputValue);
                            }
                            if (complementInputValue > portion2) {
                                complementCondition = 0;
                            } else {
                                complementCondition = 1;
                            }
                        } else {
                            complementCondition = 1;
                        }
                    }
                    if (complementCondition == 1) {
                        if (!dietList.get(0).scientific.equals("-1")) {
                            final List<FoodItem> resultFood = new ArrayList<>();
                            resultFood.addAll(foodDao.getFoodById(Integer.parseInt(dietList.get(0).getScientific())));
                            if (resultFood.size() > 0) {
                                float vahed = Float.parseFloat(dietList.get(0).getRegion());
                                // This branch parses the food fields directly with
                                // Float.parseFloat, so a blank or non-numeric column throws
                                // NumberFormatException.
                                float vitaminA = Float.parseFloat(resultFood.get(0).getVitaminA()) * vahed / 100;
                                float zink = Float.parseFloat(resultFood.get(0).getZinc()) * vahed / 100;
                                float protein = Float.parseFloat(resultFood.get(0).getProtein()) * vahed / 100;
                                float copper = Float.parseFloat(resultFood.get(0).getCopper()) * vahed / 100;
                                float sodium = UiHelpers.scaleN(resultFood.get(0), vahed, 100);
                                float phosphorus = UiHelpers.scaleQ(resultFood.get(0), vahed, 100);
                                float fat = Float.parseFloat(resultFood.get(0).getFat()) * vahed / 100;
                                float magnesium = UiHelpers.scaleQ(resultFood.get(0), vahed, 100);
                                float iron = Float.parseFloat(resultFood.get(0).getIron()) * vahed / 100;
                                float salt = Float.parseFloat(resultFood.get(0).getSodium()) * vahed / 100;
                                float calcium = Float.parseFloat(resultFood.get(0).getCalcium()) * vahed / 100;
                                float follic = Float.parseFloat(resultFood.get(0).getFolate()) * vahed / 100;
                                float ash = Float.parseFloat(resultFood.get(0).getAsh()) * vahed / 100;
                                float water = Float.parseFloat(resultFood.get(0).getWater()) * vahed / 100;
                                float vitaminB6 = Float.parseFloat(resultFood.get(0).getVitaminB6()) * vahed / 100;
                                float zinc = UiHelpers.scaleN(resultFood.get(0), vahed, 100);
                                float ascorbicAcid = Float.parseFloat(resultFood.get(0).getVitaminC()) * vahed / 100;
                                float fiber = Float.parseFloat(resultFood.get(0).getFiber()) * vahed / 100;
                                float phophorus = Float.parseFloat(resultFood.get(0).getPhosphorus()) * vahed / 100;
                                float magnes = Float.parseFloat(resultFood.get(0).getMagnesium()) * vahed / 100;
                                float calorey = Float.parseFloat(resultFood.get(0).getEnergy()) * vahed / 100;
                                float carbohydrate = Float.parseFloat(resultFood.get(0).getCarbohydrate()) * vahed / 100;
                                float vitaminD = Float.parseFloat(resultFood.get(0).getVitaminD()) * vahed / 100;
                                float vitaminE = Float.parseFloat(resultFood.get(0).getVitaminE()) * vahed / 100;
                                float vitaminB12 = Float.parseFloat(resultFood.get(0).getVitaminB12()) * vahed / 100;
                                float sugar = Float.parseFloat(resultFood.get(0).getSugar()) * vahed / 100;
                                float thiamin = Float.parseFloat(resultFood.get(0).getThiamin()) * vahed / 100;
                                float riboflavin = Float.parseFloat(resultFood.get(0).getRiboflavin()) * vahed / 100;
                                float niacin = Float.parseFloat(resultFood.get(0).getNiacin()) * vahed / 100;
                                // The order of the arguments here differs from the regime branch
                                // above. The parameter positions of insertRegimeRecord decide
                                // which column each value lands in. Only the sixth argument is
                                // divided by 1000.
                                long lastId = dietRepository.insertRegimeRecord(UiHelpers.newBuilderWith("*").append(resultFood.get(0).getName()).toString(), 15, mealCurrentType, dietList.get(0).getHeight(), vitaminA, zink, protein, copper, sodium, phosphorus / 1000, fat, magnesium, iron, salt, calcium, follic, ash, water, vitaminB6, zinc, ascorbicAcid, fiber, phophorus, magnes, calorey, carbohydrate, vitaminD, vitaminE, vitaminB12, sugar, thiamin, riboflavin, niacin, regimeType, MainActivity.currentDate, getCurrentTime(), "hamrah");
    
                                ContentValues values = UiHelpers.contentValuesOf("foodids", dietList.get(0).getScientific(), "foodnames", dietList.get(0).getFamily());
                                values.put("meal", UiHelpers.concat(mealCurrentType, ""));
                                values.put("percent", dietList.get(0).getRank());
                                values.put("calory", dietList.get(0).getHeight());
                                values.put("date", MainActivity.currentDate);
                                values.put("time", getCurrentTime());
                                values.put("grameat", "" + dietList.get(0).getRegion());
                                values.put("vahedeat", dietList.get(0).getOrigin());
                                values.put("userId", regimeType);
                                values.put("usercaloryid", (int) lastId);
                                companionRepository.getWritableDatabase().insert("dietuser", null, values);
    
    
                            } else {
                                // There is no matching food row, so the companion is saved by its
                                // own name with zero nutrients and tagged "hamrah" like the
                                // others.
                                long lastId = dietRepository.insertRegimeRecord(UiHelpers.newBuilderWith("*").append(dietList.get(0).getFamily()).toString(), 15, mealCurrentType, dietList.get(0).getHeight(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, regimeType, MainActivity.currentDate, getCurrentTime(), "hamrah");
    
                                Log.i("dev_user", "id: " + lastId);
                                ContentValues values = UiHelpers.contentValuesOf("foodids", dietList.get(0).getScientific(), "foodnames", dietList.get(0).getFamily());
                                values.put("meal", UiHelpers.concat(mealCurrentType, ""));
                                values.put("percent", dietList.get(0).getRank());
                                values.put("calory", dietList.get(0).getHeight());
                                values.put("date", MainActivity.currentDate);
                                values.put("time", getCurrentTime());
                                values.put("grameat", "" + dietList.get(0).getRegion());
                                values.put("vahedeat", dietList.get(0).getOrigin());
                                values.put("userId", regimeType);
                                values.put("usercaloryid", (int) lastId);
                                companionRepository.getWritableDatabase().insert("dietuser", null, values);
                            }
                        } else {
                            long lastId = dietRepository.insertRegimeRecord(UiHelpers.newBuilderWith("*").append(dietList.get(0).family).toString(), 15, mealCurrentType, dietList.get(0).height, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, regimeType, MainActivity.currentDate, getCurrentTime(), "hamrah");
                            ContentValues values = UiHelpers.contentValuesOf("foodids", dietList.get(0).scientific, "foodnames", dietList.get(0).getFamily());
                            values.put("meal", UiHelpers.concat(mealCurrentType, ""));
                            values.put("percent", dietList.get(0).getRank());
                            values.put("calory", dietList.get(0).getHeight());
                            values.put("date", MainActivity.currentDate);
                            values.put("time", getCurrentTime());
                            values.put("grameat", "" + dietList.get(0).getRegion());
                            values.put("vahedeat", dietList.get(0).getOrigin());
                            values.put("userId", regimeType);
                            values.put("usercaloryid", (int) lastId);
                            companionRepository.getWritableDatabase().insert("dietuser", null, values);
    
                        }
                        // Only the companion list is refreshed here. The final reloadLists still
                        // runs after this for every path.
                        reloadCompanionList();
                    } else {
                        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                        View Viewlayout = inflater.inflate(R.layout.toast_custom_deny, null);
                        Toast toast = new Toast(this);
                        toast.setView(Viewlayout);
                        TextView txt_gift = (TextView) toast.getView().findViewById(R.id.txt_customToastDeny);
                        // The user is told that companions may not exceed 50 percent of the meal's
                        // calories, which matches the portion / 2 cap.
                        String text = "همراهیات غذا نمیتوانید بیشتر از ۵۰ درصد کالری وعده استفاده کنید !";
                        UiHelpers.showToastWithText(txt_gift, text, toast, Toast.LENGTH_SHORT);
                    }
                }
            }

        }
        // This runs on every path, including denied picks, so the lists always match the database
        // after a pick.
        reloadLists();
    }
}

package com.example.jazireh.Regime;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.database.CalorieDbHelper;
import app.database.FoodDatabase;
import app.database.FoodLogDbHelper;
import app.model.FoodItem;
import app.model.FruitDetails;
import app.model.FruitProfile;
import app.model.PlantSummary;
import app.model.SpeciesNames;
import app.nutrition.LoadCallback;
import app.nutrition.PromoBanner;
import app.regime.BreakfastAdapter;
import app.database.DietDb;
import app.regime.DinnerAdapter;
import app.regime.ui.ImageClickListener;
import app.regime.LunchAdapter;
import app.regime.ui.PlanCallback;
import app.regime.ui.RegimeCloseListener;
import app.regime.RegimeFood;
import app.regime.ui.RegimeListener;
import app.regime.Snack1Adapter;
import app.regime.Snack2Adapter;
import app.regime.ui.ValuePickListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Regime_getdata extends AppCompatActivity implements ValuePickListener,
        PlanCallback, RegimeListener, LoadCallback {

    public TextView textCount, bimariCalculator, bimariActivityShow, restartText,
            diseaseYesText, dayText, nameText, allowedCaloriesText,
            consumedCaloriesText, calorieText;
    public TextView breakfastBonusText, lunchBonusText, dinnerBonusText, snack2BonusText;
    public Boolean bimariFlag;
    public int regimeType;
    public String searchText = "";
    public List<RegimeFood> foodList = new ArrayList<RegimeFood>();
    public List<SpeciesNames> regimeItems;
    public ProgressBar progressBar;
    public TextView netStatusText;
    public SharedPreferences prefs;
    public DietDb regimeDb;
    public FoodDatabase foodDao;
    public PromoBanner handlerHelper;
    public FloatingActionButton actionButton, addFab;
    public RelativeLayout bimariLayout, headerLayout, updateLayout;
    public LinearLayout contentLayout;
    public float baseCalorie;
    public RecyclerView breakfastList;
    public RecyclerView recyclerSearch, recyclerAdd;
    public RecyclerView lunchList, dinnerList;
    public CardView calorieCountCard;
    public CalorieDbHelper dietRepository;
    public FoodLogDbHelper foodLogRepository;

    public ImageView handlerImage;
    public ImageView handlerCloseImage;

    public static String prefix = "sob";

    public final void loadRegimeData() {
        foodList = regimeDb.getAllDiet();
        regimeItems = regimeDb.getAllDetails();

        prefs = getSharedPreferences("update", Context.MODE_PRIVATE);
        boolean refreshed = prefs.getBoolean("regimeRefreshDatabase", false);

        // اگر refresh رخ نداده بود، دیتابیس را پاک کن
        if (!refreshed) {
            // Both tables are wiped until the refresh flag has been saved once. The flag is set
            // only after a successful download, so the wipe repeats on every call until one
            // download succeeds.
            regimeDb.clearDiet();
            regimeDb.clearDetails();
        }

        // The thresholds of 100 regime foods and 14 detail rows decide whether local data counts
        // as complete; below either one, the full set is fetched from the server instead of shown.
        if (foodList.size() < 100 || regimeItems.size() < 14) {
            showMode("net");
            if (isNetworkAvailable()) {
                netStatusText.setText("در حال دریافت اطلاعات رژیم از سرور جزیره");
                progressBar.setVisibility(View.VISIBLE);
                calorieCountCard.setVisibility(View.GONE);
                updateLayout.setVisibility(View.GONE);

                prefs = getSharedPreferences("token", MODE_PRIVATE);
                final String token = prefs.getString("token", "");

                // Method code 1 is Volley's POST, so getParams below is sent as the form body.
                StringRequest request = new StringRequest(
                        1,
                        searchText,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    // Any status other than "ok" is treated like a network
                                    // failure: the progress bar is hidden and the calorie card
                                    // comes back.
                                    if (object.getString("status").equals("ok")) {
                                        JSONArray foodArray = object.getJSONArray("FoodRegime");
                                        JSONArray detailsArray = object.getJSONArray("FoodRegimeDetails");

                                        // The in-memory lists are emptied before parsing, so a
                                        // response that fails midway leaves them partly filled
                                        // while the database is still untouched.
                                        foodList.clear();
                                        regimeItems.clear();

                                        for (int i = 0; i < foodArray.length(); i++) {
                                            JSONObject foodObj = foodArray.getJSONObject(i);
                                            RegimeFood food = new RegimeFood();
                                            food.id = foodObj.getInt("id");
                                            food.foodNames = foodObj.getString("foodnames");
                                            food.foodIds = foodObj.getString("foodids");
                                            food.meal = foodObj.getString("meal");
                                            food.percent = foodObj.getString("percent");

                                            foodList.add(food);
                                        }

                                        for (int i = 0; i < detailsArray.length(); i++) {
                                            JSONObject detailObj = detailsArray.getJSONObject(i);
                                            SpeciesNames item = new SpeciesNames();
                                            item.name = detailObj.getString("name");
                                            item.foodsId = detailObj.getString("foodsid");
                                            item.bestUnitId = detailObj.getString("bestunitid");
                                            item.value = detailObj.getString("value");

                                            regimeItems.add(item);
                                        }

                                        List<RegimeFood> dietList = new ArrayList<RegimeFood>();
                                        dietList = regimeDb.getAllDiet();
                                        // Each table is cleared before its rows are inserted, so a
                                        // second download replaces the stored rows rather than
                                        // duplicating them.
                                        if (dietList.size() > 0) {
                                            regimeDb.clearDiet();
                                        }
                                        for (int i = 0; i < foodList.size(); i++) {
                                            regimeDb.insertDiet(foodList.get(i));
                                        }

                                        List<SpeciesNames> detailList = new ArrayList<SpeciesNames>();
                                        detailList = regimeDb.getAllDetails();
                                        if (detailList.size() > 0) {
                                            regimeDb.clearDetails();
                                        }
                                        for (int i = 0; i < regimeItems.size(); i++) {
                                            regimeDb.insertDetail(regimeItems.get(i));
                                        }
                                        // The stored count and the refresh flag are written only
                                        // after both tables have been rewritten.
                                        saveLastFood(Regime_getdata.this, foodList.size(), "ok");
                                        prefs = getSharedPreferences("update", MODE_PRIVATE);
                                        SharedPreferences.Editor editor = prefs.edit();
                                        editor.putBoolean("regimeRefreshDatabase", true);
                                        editor.apply();
                                        // Re-entering loadRegimeData reads the new rows back from
                                        // the database. With the refresh flag now true, the tables
                                        // are not wiped this time.
                                        loadRegimeData();
                                    } else {
                                        netStatusText.setText("گرفتن اطلاعات با موفقیت انجام نشد لطفا دوباره تلاش کنید");
                                        progressBar.setVisibility(View.GONE);
                                        calorieCountCard.setVisibility(View.VISIBLE);
                                    }
                                } catch (JSONException e) {
                                    netStatusText.setText("گرفتن اطلاعات با موفقیت انجام نشد لطفا دوباره تلاش کنید");
                                    progressBar.setVisibility(View.GONE);
                                    calorieCountCard.setVisibility(View.VISIBLE);
                                    e.printStackTrace();
                                }
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError volleyError) {
                                netStatusText.setText("گرفتن اطلاعات با موفقیت انجام نشد لطفا دوباره تلاش کنید");
                                progressBar.setVisibility(View.GONE);
                                calorieCountCard.setVisibility(View.VISIBLE);
                                volleyError.printStackTrace();
                            }
                        }
                ) {
                    // The map is a field of the request object, so repeated getParams calls put
                    // into the same map and overwrite the same keys.
                    public Map<String, String> params = new HashMap<>();

                    // The key and value of the first parameter are stored encoded in resources
                    @Override
                    public Map<String, String> getParams() {
                        String mynumbers = getResources().getString(R.string.name12);
                        String myNum = prefix;
                        // The name and value of the first parameter both come from string
                        // resources passed through decryptToken; only the token parameter is sent
                        // as plain text.
                        params.put(decryptToken(mynumbers), decryptToken(getResources().getString(R.string.name13)));
                        params.put("token", token);
                        return params;
                    }
                };

                e.p.d0.a.r(this).a(request);

            } else {
                // Without a connection and without complete local data, the section cannot be
                // used, and the user is told to connect at least once.
                netStatusText.setText("برای استفاده از این بخش لازم است یک بار به اینترنت متصل شوید");
                progressBar.setVisibility(View.GONE);
                calorieCountCard.setVisibility(View.VISIBLE);
            }
        } else {
            prefs = getSharedPreferences("update", Context.MODE_PRIVATE);
            // Until the sync flag is set, runRegimeSync runs instead of the update check below.
            boolean flag = prefs.getBoolean("regimeHamgamsazi", false);
            if (!flag) {
                runRegimeSync();
            } else {
                int lastFoodSize = foodList.size();
                int targetFoodSize = MainActivity.regimeItemCount;

                // This is the number of items the server has beyond the local list, never
                // negative. For example, a target of 130 against 110 stored gives 20, which is
                // above 15 and offers an update; a target of 100 against 110 gives 0.
                int compare = targetFoodSize > lastFoodSize ? targetFoodSize - lastFoodSize : 0;

                if (compare > 15) {
                    if (isNetworkAvailable()) {
                        prefs = getSharedPreferences("update", MODE_PRIVATE);
                        long rememberDate = prefs.getLong("rememberDiet", 0);
                        // The "rememberDiet" time postpones the update prompt. While the current
                        // time has not passed it, the main view is shown even when items are
                        // missing.
                        if (System.currentTimeMillis() > rememberDate) {
                            String message = compare + " آیتم به رژیم شما اضافه شده است ایا تمایل دارید اضافه کنید؟";
                            textCount.setText(message);
                            showMode("update");
                        } else {
                            showMode("asli");
                        }
                    } else {
                        showMode("asli");
                    }
                } else {
                    // The banner and its click and close listeners are set up only on this branch,
                    // where fewer than 16 items are missing.
                    Log.i("regime_log", "Come: ");
                    showMode("asli");
                    handlerHelper.loadBanner("regime");
                    handlerImage.setOnClickListener(new ImageClickListener(this));
                    handlerCloseImage.setOnClickListener(new RegimeCloseListener(this));
                }
            }
            // Meal lists are refreshed whenever local data is complete, whichever view mode was
            // chosen above.
            updateMealViews();
        }
    }

    /**
     * Builds the five meal lists for the selected date and regime type from two sources. The first
     * is planned diet entries, grouped by the meal code in description. The second is user log
     * entries, grouped by stock. Afterwards it sets each meal's calorie total and adapter and the
     * allowed, consumed and remaining calorie figures.
     */
    public final void updateMealViews() {
        List<PlantSummary> breakfast = new ArrayList<PlantSummary>();
        List<PlantSummary> lunch = new ArrayList<PlantSummary>();
        List<PlantSummary> dinner = new ArrayList<PlantSummary>();
        List<PlantSummary> snack = new ArrayList<PlantSummary>();
        List<PlantSummary> snack2 = new ArrayList<PlantSummary>();

        // Meal codes: 0 breakfast, 1 lunch, 2 dinner, 3 and 4 snacks
        List<FruitDetails> dietList = new ArrayList<FruitDetails>();
        dietList = dietRepository.getEntriesByDateAndUser(MainActivity.selectedDate, regimeType);
        // An entry whose description is not "0" to "4" is dropped without being shown.
        for (int i = 0; i < dietList.size(); i++) {
            if (dietList.get(i).description.equals("0")) {
                PlantSummary plant = new PlantSummary();
                plant.id = String.valueOf(dietList.get(i).id);
                plant.foodId = dietList.get(i).name;
                plant.title = dietList.get(i).latinName;
                plant.calories = dietList.get(i).score;
                plant.weightPercent = dietList.get(i).imageName;
                plant.thumbnail = dietList.get(i).thumbnail;
                plant.season = dietList.get(i).season;
                plant.source = "diet";
                breakfast.add(plant);
            } else if (dietList.get(i).description.equals("1")) {
                PlantSummary plant = new PlantSummary();
                plant.id = String.valueOf(dietList.get(i).id);
                plant.foodId = dietList.get(i).name;
                plant.title = dietList.get(i).latinName;
                plant.calories = dietList.get(i).score;
                plant.weightPercent = dietList.get(i).imageName;
                plant.thumbnail = dietList.get(i).thumbnail;
                plant.season = dietList.get(i).season;
                plant.source = "diet";
                lunch.add(plant);
            } else if (dietList.get(i).description.equals("2")) {
                PlantSummary plant = new PlantSummary();
                plant.id = String.valueOf(dietList.get(i).id);
                plant.foodId = dietList.get(i).name;
                plant.title = dietList.get(i).latinName;
                plant.calories = dietList.get(i).score;
                plant.weightPercent = dietList.get(i).imageName;
                plant.thumbnail = dietList.get(i).thumbnail;
                plant.season = dietList.get(i).season;
                plant.source = "diet";
                dinner.add(plant);
            } else if (dietList.get(i).description.equals("3")) {
                PlantSummary plant = new PlantSummary();
                plant.id = String.valueOf(dietList.get(i).id);
                plant.foodId = dietList.get(i).name;
                plant.title = dietList.get(i).latinName;
                plant.calories = dietList.get(i).score;
                plant.weightPercent = dietList.get(i).imageName;
                plant.thumbnail = dietList.get(i).thumbnail;
                plant.season = dietList.get(i).season;
                plant.source = "diet";
                snack.add(plant);
            } else if (dietList.get(i).description.equals("4")) {
                PlantSummary plant = new PlantSummary();
                plant.id = String.valueOf(dietList.get(i).id);
                plant.foodId = dietList.get(i).name;
                plant.title = dietList.get(i).latinName;
                plant.calories = dietList.get(i).score;
                plant.weightPercent = dietList.get(i).imageName;
                plant.thumbnail = dietList.get(i).thumbnail;
                plant.season = dietList.get(i).season;
                plant.source = "diet";
                snack2.add(plant);
            }
        }

        List<FruitProfile> logList = new ArrayList<FruitProfile>();
        logList = foodLogRepository.getByDateAndUser(MainActivity.selectedDate, regimeType);
        if (logList.size() > 0) {
            for (int i = 0; i < logList.size(); i++) {
                PlantSummary plant = new PlantSummary();
                // Log entries whose title contains "*" are never listed. Only positive amounts are
                // listed; negative ones are counted further down as extra allowance.
                if (!logList.get(i).title.contains("*")) {
                    if (logList.get(i).soilMoisture > 0) {
                        plant.calories = logList.get(i).soilMoisture;
                        plant.id = String.valueOf(logList.get(i).id);
                        List<FoodItem> items = new ArrayList<FoodItem>();
                        // Entries labelled "azad" are free-form. They get the fixed food id
                        // "10000" and are not looked up in the food table.
                        if (logList.get(i).label.equals("azad")) {
                            plant.foodId = "10000";
                            plant.title = logList.get(i).title;
                            plant.season = 0;
                            plant.thumbnail = "0";
                            plant.source = "user";
                            plant.weightPercent = "0";
                            plant.type = "azad";
                        } else {
                            // The first food whose Persian name matches the logged title is used.
                            // With no match, the item keeps only its id and calories, and is still
                            // added to its meal.
                            items = foodDao.getFoodsByNameFa(logList.get(i).title);
                            if (items.size() > 0) {
                                plant.foodId = items.get(0).id + "";
                                plant.title = logList.get(i).title;
                                plant.season = 0;
                                plant.thumbnail = "0";
                                plant.source = "user";

                                // This is the logged calories scaled per 100 of the food's amount,
                                // truncated to int. For example, 150 calories with an amount of
                                // "300" gives 50. A non-numeric amount throws
                                // NumberFormatException.
                                int trueWeight = (int) (((float) plant.calories * 100) / Float.parseFloat(items.get(0).amount));
                                plant.weightPercent = trueWeight + "";
                            }
                        }
                        // A stock value outside 0 to 4 means the item is built but never listed.
                        if (logList.get(i).stock == 0) {
                            breakfast.add(plant);
                        } else if (logList.get(i).stock == 1) {
                            lunch.add(plant);
                        } else if (logList.get(i).stock == 2) {
                            dinner.add(plant);
                        } else if (logList.get(i).stock == 3) {
                            snack.add(plant);
                        } else if (logList.get(i).stock == 4) {
                            snack2.add(plant);
                        }
                    }
                }
            }
        }

        // The meal total is the float sum of item calories, truncated to int only for display.
        if (breakfast.size() > 0) {
            float bonus = 0;
            for (int j = 0; j < breakfast.size(); j++) {
                bonus = bonus + breakfast.get(j).calories;
            }
            breakfastBonusText.setText("مجموع کالری = " + String.valueOf((int) bonus));
            breakfastList.setVisibility(View.VISIBLE);
            // The portion percent for each meal comes from calculatePortion with that meal's key
            // and the "base" mode; each adapter receives it along with the regime type.
            float percent = calculatePortion("sob", "base", 0);
            BreakfastAdapter regimeAdapter = new BreakfastAdapter(this, breakfast, this, this, regimeType, percent);
            breakfastList.setAdapter(regimeAdapter);
        } else {
            breakfastList.setVisibility(View.GONE);
            // An empty meal hides its list, and the total line shows a suggested time window
            // instead.
            breakfastBonusText.setText("زمان مناسب : ۸ تا ۱۰");
        }

        if (lunch.size() > 0) {
            float bonus = 0;
            for (int j = 0; j < lunch.size(); j++) {
                bonus = bonus + lunch.get(j).calories;
            }
            lunchBonusText.setText("مجموع کالری = " + String.valueOf((int) bonus));
            lunchList.setVisibility(View.VISIBLE);
            float percent = calculatePortion("nahar", "base", 0);
            LunchAdapter adapterLunch = new LunchAdapter(this, lunch, this, this, regimeType, percent);
            lunchList.setAdapter(adapterLunch);
        } else {
            lunchList.setVisibility(View.GONE);
            lunchBonusText.setText("زمان مناسب : ۱۴ تا ۱۵");
        }

        if (dinner.size() > 0) {
            float bonus = 0;
            for (int j = 0; j < dinner.size(); j++) {
                bonus = bonus + dinner.get(j).calories;
            }
            dinnerBonusText.setText("مجموع کالری = " + String.valueOf((int) bonus));
            dinnerList.setVisibility(View.VISIBLE);
            float percent = calculatePortion("sham", "base", 0);
            DinnerAdapter regimeAdapter = new DinnerAdapter(this, dinner, this, this, regimeType, percent);
            dinnerList.setAdapter(regimeAdapter);
        } else {
            dinnerList.setVisibility(View.GONE);
            dinnerBonusText.setText("زمان مناسب : ۲۰ تا ۲۲");
        }

        if (snack.size() > 0) {
            float bonus = 0;
            for (int j = 0; j < snack.size(); j++) {
                bonus = bonus + snack.get(j).calories;
            }
            nameText.setText("مجموع کالری = " + String.valueOf((int) bonus));
            recyclerSearch.setVisibility(View.VISIBLE);
            float percent = calculatePortion("miyanvade1", "base", 0);
            Snack1Adapter regimeAdapter2 = new Snack1Adapter(this, snack, this, this, regimeType, percent);
            recyclerSearch.setAdapter(regimeAdapter2);
        } else {
            recyclerSearch.setVisibility(View.GONE);
            nameText.setText("زمان مناسب : ۱۱ تا ۱۳");
        }

        if (snack2.size() > 0) {
            float bonus = 0;
            for (int j = 0; j < snack2.size(); j++) {
                bonus = bonus + snack2.get(j).calories;
            }
            snack2BonusText.setText("مجموع کالری = " + String.valueOf((int) bonus));
            recyclerAdd.setVisibility(View.VISIBLE);
            float percent = calculatePortion("miyanvade2", "base", 0);
            Snack2Adapter regimeAdapter2 = new Snack2Adapter(this, snack2, this, this, regimeType, percent);
            recyclerAdd.setAdapter(regimeAdapter2);
        } else {
            recyclerAdd.setVisibility(View.GONE);
            snack2BonusText.setText("زمان مناسب : ۱۶ تا ۱۸");
        }

        // The log is queried again here so that the totals include negative entries, which the
        // lists above skip.
        List<FruitProfile> logSumList = new ArrayList<FruitProfile>();
        logSumList = foodLogRepository.getByDateAndUser(MainActivity.selectedDate, regimeType);
        float negative = 0;
        float positive = 0;
        for (int i = 0; i < logSumList.size(); i++) {
            if (logSumList.get(i).soilMoisture < 0) {
                negative = negative + logSumList.get(i).soilMoisture;
            } else if (logSumList.get(i).soilMoisture > 0) {
                positive = positive + logSumList.get(i).soilMoisture;
            }
        }
        // Negative log amounts are added to the allowance and positive ones count as consumed. For
        // example, entries of -200 and +1500 with a base of 1800 give allowed 2000, consumed 1500
        // and remaining 500. The negative sum is truncated to int before the sign flip.
        int toman = ((int) negative * -1) + (int) baseCalorie;
        int advice = (int) positive;
        int sum = toman - advice;
        allowedCaloriesText.setText(toman + "");
        // A negative consumed value is shown as its magnitude inside parentheses followed by a
        // minus sign.
        consumedCaloriesText.setText(advice >= 0 ? advice + "" : "( " + advice * -1 + " - ) ");
        // A negative remaining value, meaning the allowance is exceeded, is shown as its magnitude
        // with a trailing minus sign.
        calorieText.setText(sum >= 0 ? sum + "" : (sum * -1) + "-");
    }

}

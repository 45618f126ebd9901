package com.example.jazireh.Regime;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.database.CalorieDbHelper;
import app.database.FoodDatabase;
import app.model.FoodPortion;
import app.model.FruitProfile;
import app.model.SpeciesNames;
import app.model.UserProfile;
import app.nutrition.LoadCallback;
import app.regime.ui.DietDatabaseHelper;
import app.regime.ui.DietEntry;
import app.regime.ui.PlanCallback;
import app.regime.ui.RegimeListener;
import app.regime.ui.ValuePickListener;
import java.util.ArrayList;
import java.util.List;

public class Regime_getdata extends AppCompatActivity implements ValuePickListener, PlanCallback , RegimeListener, LoadCallback {

    public CardView cardSecond;
    public static String currentMeal = "sob";
    public TextView dayText,messageText;
    public RecyclerView breakfastList;
    public FloatingActionButton addFab, actionButton;
    public ProgressBar progressBar2;
    public CalorieDbHelper dietRepository;
    public RelativeLayout headerLayout;
    public LinearLayout contentLayout;
    public SharedPreferences prefs;
    public DietDatabaseHelper dataHelper;
    public FoodDatabase foodDao;
    public float baseValue;
    public UserProfile regimeInfo;
    public int regimeType;

    // Share of the daily amount for a meal period, or the amount of a saved diet item for "hamrah"
    public final float calculatePortion(String period, String source, int portion) {
        ArrayList<DietEntry> savedDiets;
        ArrayList<SpeciesNames> foodUnit;
        if(source.equals("regime")) {
            float AFood = regimeInfo.dailyTarget;
            int age = regimeInfo.age;
            // The profile's age is stored into regimeType as a side effect of every "regime"
            // lookup.
            regimeType=age;
            if (period.equals("sob")) {
                // Meal shares are 0.2, 0.32, 0.3, 0.09 and 0.09, summing to 1.0, so the five
                // periods split the whole daily target; e.g. a target of 2000 gives 400 for "sob".
                return (float) (0.2 * AFood);
            } else if (period.equals("nahar")) {
                return (float) (0.32 * AFood);
            } else if (period.equals("sham")) {
                return (float) (0.3 * AFood);
            } else if (period.equals("miyanvade1")) {
                return (float) (0.09 * AFood);
            } else if (period.equals("miyanvade2")) {
                return (float) (0.09 * AFood);
            }
        }else if(source.equals("hamrah")){
            savedDiets = new ArrayList<>();
            // The portion argument is used here as a diet id, converted to text for the lookup.
            savedDiets = (ArrayList<DietEntry>) dataHelper.getDietById(portion + "");
            if (savedDiets.size() > 0) {
                if (savedDiets.get(0).foodId.equals("-1")) {

                } else {
                    String name2 = savedDiets.get(0).name;
                    foodUnit = new ArrayList<>();
                    foodUnit = (ArrayList<SpeciesNames>) dataHelper.getDetailsByName(name2);
                    if ( foodUnit.size() > 0) {
                        // Quantity and unit id are stored as text; a non-numeric value throws
                        // NumberFormatException out of this method.
                        int quantity = Integer.parseInt(foodUnit.get(0).quantity);
                        int unitId = Integer.parseInt(foodUnit.get(0).unitId);
                        List<FoodPortion> fUnit = new ArrayList<>();
                        // A unit id of 0 means no specific unit was chosen, so the first unit
                        // listed for the food is used instead.
                        if (unitId == 0) {
                            fUnit = foodDao.getFoodUnitsByFoodId(Integer.parseInt(savedDiets.get(0).foodId));
                        } else {
                            fUnit = foodDao.getFoodUnitById(unitId);
                        }
                        if (fUnit.size() > 0) {
                            float unitValue = Float.parseFloat(fUnit.get(0).value);
                            // Amount is count times unit value, e.g. 3 units of 50 gives 150.
                            return quantity * unitValue;
                        }
                    }

                }

            }
        }else if(source.equals("base")) {
           if (period.equals("sob")) {
                // Same split as the "regime" branch but applied to baseValue; keep both tables in
                // step when changing a share.
                return (float) (0.2 * baseValue);
            } else if (period.equals("nahar")) {
                return (float) (0.32 * baseValue);
            } else if (period.equals("sham")) {
                return (float) (0.3 * baseValue);
            } else if (period.equals("miyanvade1")) {
                return (float) (0.09 * baseValue);
            } else if (period.equals("miyanvade2")) {
                return (float) (0.09 * baseValue);
            }

        }
        // Reached for an unknown source or period, an empty saved diet, a "-1" food id, or missing
        // unit rows; callers get 0 rather than an error.
        return 0f;
    }
    /**
     * Marks starred profiles as "regime", then records completion in the "update" preferences and
     * returns to the main view.
     */
    public final void runRegimeSync() {
         showMode("hamgamsazi");
        List<FruitProfile> profiles = new ArrayList<>();
        profiles = dietRepository.getAll();
        if (profiles.size() > 0) {
            int counterSync=0;
            for (int i = 0; i < profiles.size(); i++) {
                // Entries marked with "*" and without a regime type are set to "regime"
                if (profiles.get(i).name.contains("*")) {
                    if (profiles.get(i).regimeType == null) {
                        dietRepository.updateRegimType(profiles.get(i).id + "", "regime");
                    } else if (profiles.get(i).regimeType.equals("")) {
                        dietRepository.updateRegimType(profiles.get(i).id + "", "regime");
                    }
                }
            // The counter rises once per loop pass, so it always equals the list size and the
            // failure branch below is not taken.
            counterSync++;
            }
            if (counterSync!=profiles.size()){
                progressBar2.setVisibility(View.GONE);
                cardSecond.setVisibility(View.VISIBLE);
                messageText.setText("\u0647\u0645\u06af\u0627\u0645 \u0633\u0627\u0632\u06cc \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f . \u0644\u0637\u0641\u0627 \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f");
                return;
            }
        }
        SharedPreferences.Editor prefUpdate;
        // The flag is written only after every profile has been visited; an early return leaves it
        // unset so the sync runs again.
        prefs = getSharedPreferences("update", MODE_PRIVATE);
        prefUpdate = prefs.edit();
        prefUpdate.putBoolean("regimeHamgamsazi",true);
        // apply() writes asynchronously, so the flag may not be on disk yet if the process ends
        // right away.
        prefUpdate.apply();
        showMode("asli");

    }
}

package com.example.jazireh.Regime;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import e.b.c.j_2;

import app.database.UserDatabaseHelper;
import app.database.CalorieDbHelper;
import app.database.DietDb;
import app.database.FoodDatabase;
import app.nutrition.DateFormatter;
import app.model.FoodPortion;
import app.model.SpeciesNames;
import app.model.NutritionEntity;
import app.model.DietUserItem;
import app.model.FoodItem;
import app.nutrition.LoadCallback;
import app.regime.ui.RegimeListener;
import app.regime.ui.PlanCallback;
import app.regime.ui.ValuePickListener;
import app.regime.ui.DietDatabaseHelper;
import app.regime.ui.DietEntry;
import app.util.UiHelpers;
import java.util.ArrayList;
import java.util.List;

public class Regime_getdata extends j_2 implements ValuePickListener, PlanCallback, RegimeListener, LoadCallback {

    public static String prefix = "sob";
    public TextView netStatusText;
    public ProgressBar pb_loading;
    public CardView calorieCountCard;
    public DietDatabaseHelper dbHelperHelper;
    public UserDatabaseHelper userHelper;
    public FoodDatabase mDb;
    public DietDb etelaatDb;
    public CalorieDbHelper dbHelper;
    public TextView breakfastOfferText;
    public TextView lunchOfferText;
    public TextView afternoonSnackOfferText;
    public TextView dayText;
    public TextView descriptionText;
    public TextView consumedCaloriesText;
    public TextView calorieText;
    public RelativeLayout headerLayout;
    public FloatingActionButton addFather;
    public FloatingActionButton addButton;
    public LinearLayout contentLayout;
    public SharedPreferences prefs;
    public Boolean isIllness;
    public RelativeLayout nodiseas_layout;
    public TextView diseaseYesText;
    public TextView allowedCaloriesText;
    public RelativeLayout asliLayout;
    public String searchSTR = "";
    public List<DietEntry> nutrition = new ArrayList<>();
    public List<SpeciesNames> speciesItems;
    public List<?> foodDatabase;
    public DateFormatter ps;
    public int regimeType;

    // When the meal's calories exceed its base allowance, asks whether the side dishes'
    // calories should be taken off the regime items and rescales those items if so.
    public final void recalculateRegime() {
        // Side-dish rows ("hamrah") for the current meal. Their calories are what the user may
        // choose to subtract from the regime items.
        List<NutritionEntity> arrayList = new ArrayList<>();
        // Regime rows for the current meal. Only these are rescaled if the user accepts.
        List<NutritionEntity> arrayList3 = new ArrayList<>();
        // Base calorie allowance for the meal named by prefix. Both the trigger check and the
        // rescale are measured against it.
        float calculatePortion = calculatePortion(prefix, "base", 0);
        List<NutritionEntity> entries = dbHelper.getByDateAndUser(MainActivity.selectedDate, regimeType);
        float totalCalories = 0;
        // Only rows whose mealType matches prefix count. Rows from any other source are ignored
        // and never enter the total.
        for (int i2 = 0; i2 < entries.size(); i2++) {
            if (entries.get(i2).mealType == modeToIndex(prefix)) {
                if (entries.get(i2).source.equals("regime")) {
                    arrayList3.add(entries.get(i2));
                    totalCalories += entries.get(i2).calories;
                } else if (entries.get(i2).source.equals("hamrah")) {
                    arrayList.add(entries.get(i2));
                    totalCalories += entries.get(i2).calories;
                }

            }
        }

        // The totals and both filtered lists are already built, so the raw query result is no
        // longer needed.
        entries.clear();
        // Allows 5 calories of slack over the base before asking. With no regime rows there is
        // nothing to rescale, so no dialog appears.
        if (totalCalories > calculatePortion + 5 && arrayList3.size() > 0) {

                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow();
                // Not cancelable, so the dialog can only close through one of its two buttons.
                dialog.setCancelable(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.setContentView(R.layout.regime_dialog_confirmeddite);
                TextView txt_Regime_getData = (TextView) dialog.findViewById(R.id.txt_Regime_getData_DialogtextShow);
                Button btn_Regime_getData_Dialog_Den = (Button) dialog.findViewById(R.id.btn_Regime_getData_DialogDen);
                Button btn_Regime_getData_Dialog_acc = (Button) dialog.findViewById(R.id.btn_Regime_getData_Dialogacc);
                txt_Regime_getData.setText("کالری همراهیات غذای شما از لیست رژیمتون کسر شود یا خیر ؟");
                // Declining changes no data and only shows the success toast. The list is not
                // reloaded on this path.
                btn_Regime_getData_Dialog_Den.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("regimeDebug", "onClick: No");
                        Context context = Regime_getdata.this;
                        LayoutInflater inflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
                        View customToastroot = inflater.inflate(R.layout.toast_custom, null);
                        android.widget.Toast customtoast = new android.widget.Toast(context);
                        customtoast.setView(customToastroot);
                        TextView textView = (TextView) customtoast.getView().findViewById(R.id.txt_customToast);
                        UiHelpers.showToast(textView, "با موفقیت اضافه شد .", customtoast, 0);
                        dialog.dismiss();
                    }
                });
                btn_Regime_getData_Dialog_acc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no side dishes there is nothing to subtract. In that case the
                        // dialog just closes, without a reload.
                        if (arrayList.size() > 0) {
                            float hamrahCalories = 0;
                            for (int i = 0; i < arrayList.size(); i++) {
                                hamrahCalories += arrayList.get(i).calories;
                            }
                            if (hamrahCalories > 0) {
                                // The base is read again at click time. It is the same call as at
                                // the top of the method.
                                float firstValue = calculatePortion(prefix, "base", 0);
                                List<DietUserItem> Nutritions = new ArrayList<>();
                                // Diet-user rows for the selected date and regime type. Only rows
                                // linked to a regime entry of this meal are kept.
                                ArrayList<DietUserItem> etelaatlist = (ArrayList<DietUserItem>) etelaatDb.getEntriesByDateAndUser(MainActivity.selectedDate, regimeType);
                                for (int i = 0; i < etelaatlist.size(); i++) {
                                    for (int j = 0; j < arrayList3.size(); j++) {
                                        // A diet-user row is tied to a nutrition entry through
                                        // nutritionId. Each row is added once per matching regime
                                        // entry.
                                        if (etelaatlist.get(i).nutritionId == arrayList3.get(j).id) {
                                            Nutritions.add(etelaatlist.get(i));
                                        }
                                    }
                                }
                                // The list is replaced in place with the filtered rows. From here
                                // on, etelaatlist holds only the rows to be rescaled.
                                etelaatlist.clear();
                                etelaatlist.addAll(Nutritions);
                                Nutritions.clear();
                                int num = etelaatlist.size();
                                for (int i = 0; i < num; ++i) {
                                    ArrayList<FoodItem> foods = new ArrayList<>();
                                    // foodId is stored as a string and parsed here. A non-numeric
                                    // value throws NumberFormatException.
                                    foods = (ArrayList<FoodItem>) mDb.getFoodById(Integer.parseInt(etelaatlist.get(i).foodId));
                                    // Rows whose food is not found are skipped and keep their old
                                    // values.
                                    if (foods.size() > 0) {
                                        Log.i("regimeDebug", "onClick: come4");
                                        int sharePercent = etelaatlist.get(i).percent;
                                        // This is the calories left for the regime items once the
                                        // side dishes are taken off. The cast to int drops the
                                        // fraction, and the result is negative when the side
                                        // dishes exceed the base. Example: base 600, side dishes
                                        // 200.5, gives 399.
                                        int portionGram = (int) (firstValue - hamrahCalories);
                                        int index = 0;
                                        // localName and scientificName hold parallel
                                        // comma-separated lists. A food id found at position pos
                                        // in localName selects the unit id at the same position in
                                        // scientificName.
                                        for (int k = 0; k < speciesItems.size(); ++k) {
                                            String[] idd = (speciesItems.get(k).localName).split(",");
                                            int pos = 0;
                                            while (pos < idd.length) {
                                                if (idd[pos].equals("" + etelaatlist.get(i).foodId)) {
                                                    String[] ids = (speciesItems.get(k).scientificName).split(",");
                                                    index = Integer.parseInt(ids[pos]);
                                                    // Setting k and pos past their ends leaves both
                                                    // loops after the first match. The pos++ that
                                                    // follows keeps pos beyond the end, so the while
                                                    // loop stops.
                                                    k = speciesItems.size();
                                                    pos = idd.length;
                                                }
                                                pos++;
                                            }
                                        }
                                        List<FoodPortion> foodUnits;
                                        // When no species entry names this food, index stays 0 and
                                        // all units of the food are used. Otherwise only the one
                                        // mapped unit is used.
                                        if (index == 0) {
                                            foodUnits = mDb.getFoodUnitsByFoodId(Integer.parseInt(etelaatlist.get(i).foodId));
                                        } else {
                                            foodUnits = mDb.getFoodUnitById(index);
                                        }
                                        String offers = "0";
                                        // Without a unit nothing can be expressed, and the row is
                                        // left unchanged.
                                        if (foodUnits.size() > 0) {
                                            Log.i("regimeDebug", "onClick: come5");
                                            // This is this item's share of the remaining calories.
                                            // The product and the division run in int arithmetic
                                            // before the result becomes a float. Example: 399 * 25
                                            // / 100 = 99.
                                            float proteinCalories = portionGram * sharePercent / 100;
                                            // edibleShare is a percentage, so the share is divided
                                            // by that fraction. Example: 99 / (50 / 100) = 198.
                                            float totalGrams = proteinCalories / (Float.parseFloat(foods.get(0).edibleShare) / 100.0F);
                                            // Number of units the amount fills. Example: 198 / 80
                                            // = 2.475, so wholeUnits is 2.
                                            float unitCount = totalGrams / Float.parseFloat(foodUnits.get(0).gramsPerUnit);
                                            int wholeUnits = (int) unitCount;

                                            fraction:
                                            {
                                                // A zero count keeps the label "0".
                                                if (unitCount == 0.0F) {
                                                    offers = "0";
                                                } else {
                                                    double exact = unitCount;
                                                    // Below one whole unit, the label is only a fraction
                                                    // word followed by the unit name. The bands run
                                                    // upward with inclusive upper bounds. A negative
                                                    // count falls into the first band.
                                                    if (wholeUnits == 0) {
                                                        String part;
                                                        if (exact <= 0.1) {
                                                            part = "تقریبا ۱۰ درصد ";
                                                        } else if (exact > 0.1 && exact <= 0.15) {
                                                            part = " تقریبا ۱۰ درصد ";
                                                        } else if (exact > 0.15 && exact <= 0.22) {
                                                            part = " تقریبا ۲۰ درصد ";
                                                        } else if (exact > 0.22 && exact <= 0.28) {
                                                            part = " تقریبا ربع ";
                                                        } else if (exact > 0.28 && exact <= 0.31) {
                                                            part = " تقریبا ۳۰ درصد ";
                                                        } else if (exact > 0.31 && exact <= 0.37) {
                                                            part = " تقریبا ۱/۳  ";
                                                        } else if (exact > 0.37 && exact <= 0.45) {
                                                            part = " تقریبا ۴۰ درصد ";
                                                        } else if (exact > 0.45 && exact <= 0.55) {
                                                            part = " تقریبا نصف  ";
                                                        } else if (exact > 0.55 && exact <= 0.63) {
                                                            part = " تقریبا ۶۰ درصد  ";
                                                        } else if (exact > 0.63 && exact <= 0.68) {
                                                            part = " تقریبا ۲/۳  ";
                                                        } else if (exact > 0.68 && exact <= 0.72) {
                                                            part = " تقریبا ۷۰ درصد  ";
                                                        } else if (exact > 0.72 && exact <= 0.78) {
                                                            part = " تقریبا ۳/۴ ";
                                                        } else if (exact > 0.78 && exact <= 0.85) {
                                                            part = " تقریبا ۸۰ درصد ";
                                                        } else if (exact > 0.85 && exact <= 0.95) {
                                                            part = " تقریبا ۹۰ درصد ";
                                                        } else {
                                                            // Every real value already matched a band above this
                                                            // point, so only NaN gets here. NaN fails every
                                                            // comparison, leaves the block and keeps offers as
                                                            // "0".
                                                            if (!(exact > 0.95)) {
                                                                break fraction;
                                                            }
                                                            part = " تقریبا یک  ";
                                                        }
                                                        offers = UiHelpers.newBuilderWith(part).append(foodUnits.get(0).unitName)
                                                                .toString();
                                                    } else {
                                                        // At one unit or more, the label is the whole count
                                                        // plus a fraction word. The fraction bands are the
                                                        // same as in the sub-unit case, offset by whole.
                                                        double whole = wholeUnits;
                                                        double nearlyWhole = whole + 0.05;
                                                        // Within 0.05 above the whole count, only the count
                                                        // is shown. Example: 2.04 shows 2 units.
                                                        if (exact <= nearlyWhole) {
                                                            offers = indexToPersianDigits(wholeUnits) + " " + foodUnits.get(0).unitName;
                                                        }
                                                        // These bands do not overlap, so at most one of the
                                                        // checks below sets offers.
                                                        if (exact > nearlyWhole && exact <= whole + 0.15) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۱۰ درصد ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.15 && exact <= whole + 0.22) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۲۰ درصد ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.22 && exact <= whole + 0.28) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ربع  ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.28 && exact <= whole + 0.31) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۳۰ درصد ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.31 && exact <= whole + 0.37) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۱/۳ ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.37 && exact <= whole + 0.45) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۴۰ درصد ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.45 && exact <= whole + 0.55) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  نصف ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.55 && exact <= whole + 0.63) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۶۰ درصد ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.63 && exact <= whole + 0.68) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۲/۳ ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.68 && exact <= whole + 0.72) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۷۰ درصد  ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.72 && exact <= whole + 0.78) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۳/۴ ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.78 && exact <= whole + 0.85) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۸۰ درصد  ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        if (exact > whole + 0.85 && exact <= whole + 0.95) {
                                                            offers = UiHelpers.newBuilderWith(" تقریبا ")
                                                                    .append(indexToPersianDigits(wholeUnits))
                                                                    .append(" +  ۹۰ درصد  ")
                                                                    .append(foodUnits.get(0).unitName)
                                                                    .toString();
                                                        }
                                                        // Above whole + 0.95, the count is rounded up to the
                                                        // next unit. Example: 2.97 shows 3.
                                                        if (exact > whole + 0.95) {
                                                            offers = indexToPersianDigits((int) (unitCount + 1.0F)) + " " + foodUnits.get(0).unitName;
                                                        }
                                                    }
                                                }
                                            }

                                            // Each nutrient value is scaled from its per-100-gram
                                            // figure by totalGrams.
                                            float protein = UiHelpers.parseScaled(foods.get(0).protein, totalGrams, 100.0F);
                                            float fat = UiHelpers.parseScaled(foods.get(0).fat, totalGrams, 100.0F);
                                            float carbohydrate = UiHelpers.parseScaled(foods.get(0).carbohydrate, totalGrams, 100.0F);
                                            float water = UiHelpers.parseScaled(foods.get(0).water, totalGrams, 100.0F);
                                            float fiber = UiHelpers.parseScaled(foods.get(0).fiber, totalGrams, 100.0F);
                                            float ash = UiHelpers.parseScaled(foods.get(0).ash, totalGrams, 100.0F);
                                            float a = UiHelpers.parseScaled(foods.get(0).vitaminA, totalGrams, 100.0F);
                                            float b = UiHelpers.parseScaled(foods.get(0).ash, totalGrams, 100.0F);
                                            float c = UiHelpers.parseScaled(foods.get(0).vitaminC, totalGrams, 100.0F);
                                            float d = UiHelpers.parseScaled(foods.get(0).vitaminD, totalGrams, 100.0F);
                                            float e = UiHelpers.parseScaled(foods.get(0).vitaminE, totalGrams, 100.0F);
                                            float k = UiHelpers.parseScaled(foods.get(0).vitaminK, totalGrams, 100.0F);
                                            float b1 = UiHelpers.parseScaled(foods.get(0).thiamine, totalGrams, 100.0F);
                                            float b2 = UiHelpers.parseScaled(foods.get(0).riboflavin, totalGrams, 100.0F);
                                            float b3 = UiHelpers.parseScaled(foods.get(0).niacin, totalGrams, 100.0F);
                                            float b5 = UiHelpers.parseScaled(foods.get(0).fiber, totalGrams, 100.0F);
                                            float b9 = UiHelpers.parseScaled(foods.get(0).folate, totalGrams, 100.0F);
                                            float cholesterol = UiHelpers.parseScaled(foods.get(0).cholesterol, totalGrams, 100.0F);
                                            float calcium = UiHelpers.parseScaled(foods.get(0).calcium, totalGrams, 100.0F);
                                            float iron = UiHelpers.parseScaled(foods.get(0).iron, totalGrams, 100.0F);
                                            float magnesium = UiHelpers.parseScaled(foods.get(0).magnesium, totalGrams, 100.0F);
                                            float phosphorus = UiHelpers.parseScaled(foods.get(0).phosphorus, totalGrams, 100.0F);
                                            float potassium = UiHelpers.parseScaled(foods.get(0).potassium, totalGrams, 100.0F);
                                            float zinc = UiHelpers.parseScaled(foods.get(0).zinc, totalGrams, 100.0F);
                                            float selenium = UiHelpers.parseScaled(foods.get(0).selenium, totalGrams, 100.0F);
                                            float copper = UiHelpers.parseScaled(foods.get(0).copper, totalGrams, 100.0F);
                                            float manganese = UiHelpers.parseScaled(foods.get(0).manganese, totalGrams, 100.0F);
                                            float iodine = UiHelpers.parseScaled(foods.get(0).iodine, totalGrams, 100.0F);
                                            float caffeine = UiHelpers.parseScaled(foods.get(0).caffeine, totalGrams, 100.0F);

                                            // The nutrition entry is updated with the new calories
                                            // and nutrient amounts, keyed by the diet-user row's
                                            // nutritionId. The ash value is passed divided by
                                            // 1000.
                                            dbHelper.updateWorkout(proteinCalories, protein, fat, carbohydrate, water, fiber, ash / 1000.0F, a, b, c, d, e, k, b1, b2, b3, b5, b9, cholesterol, calcium, iron, magnesium, phosphorus, potassium, zinc, selenium, copper, manganese, iodine, caffeine, etelaatlist.get(i).nutritionId);
                                            SQLiteOpenHelper helper = etelaatDb;
                                            // The row id is built as a string because update()
                                            // takes string selection arguments.
                                            String rowId = UiHelpers.buildString(new StringBuilder(), etelaatlist.get(i).id, "");
                                            // The stored gram amount is rounded to the nearest
                                            // whole gram. Example: 198.4 becomes "198".
                                            String gramText = "" + Math.round(totalGrams);
                                            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                                            // The matching dietuser row gets the new grams, unit
                                            // label and calories. This keeps it in step with the
                                            // nutrition entry updated above.
                                            ContentValues values = UiHelpers.contentValuesOf("grameat", gramText, "vahedeat", offers);
                                            values.put("calory", Float.valueOf(proteinCalories));
                                            writableDatabase.update("dietuser", values, "id =? ", new String[]{rowId});
                                            Log.i("test", "makeRefreshingAllValue: ");

                                        }
                                    }
                                }


                                // The toast is shown once, after all rows are processed. It
                                // appears even if none of them were updated.
                                LayoutInflater inflater2 = ((LayoutInflater) getSystemService("layout_inflater"));
                                View layout = inflater2.inflate(R.layout.toast_custom, null);
                                Toast toast = new Toast(Regime_getdata.this);
                                toast.setView(layout);
                                TextView toastText = (TextView) toast.getView().findViewById(R.id.txt_customToast);
                                UiHelpers.showToast(toastText, "مغادیر رژیم ویرایش شد", toast, 0);

                            }
                            // Reloads the list on the accept path whenever side-dish rows exist,
                            // even if their calories add up to zero.
                            reloadDietList();
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }


    }
}

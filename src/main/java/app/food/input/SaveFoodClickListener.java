/*
 * Saves a food entry using nutrient values that are fixed when the listener is built. The
 * constructor stores the Food screen, the FoodItem and a set of floats. On each click, onClick
 * passes weight and those stored values to food.calorieDbHelper.insertFood, along with protein,
 * net carbs, fiber, fat, sugar and salt read from the screen's editable fields at that moment,
 * then shows the success toast. It neither checks food.flag nor dismisses food.bottomSheet, so
 * every click calls insertFood again.
 */
package app.food.input;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.model.FoodItem;
import app.util.UiHelpers;
import com.example.jazireh.Food.Food;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

/**
 * تعریف کلاس ثبت اطلاعات وعده غذایی
 */
public class SaveFoodClickListener implements View.OnClickListener {

    public final Food food;
    public final FoodItem foodInfo;
    /**
     * Passed in the insertFood argument slot after the meal position, the slot where
     * PortionTextWatcher passes calories.
     */
    public final float weight;
    public final float protein;
    public final float fat;
    public final float carbohydrate;
    public final float fiber;
    public final float sodium;
    public final float potassium;
    public final float calcium;
    public final float iron;
    public final float vitaminC;
    public final float vitaminA;
    public final float cholesterol;
    public final float magnesium;
    public final float zinc;
    public final float phosphorus;
    public final float thiamin;
    public final float riboflavin;
    public final float niacin;
    public final float vitaminB6;
    public final float folate;
    public final float vitaminE;
    public final float vitaminD;
    public final float sugar;
    public final float saturatedFat;

    public SaveFoodClickListener(Food food, FoodItem foodInfo, float weight, float protein, float fat, float carbohydrate,
                          float fiber, float sodium, float potassium, float calcium, float iron, float vitaminC,
                          float vitaminA, float cholesterol, float magnesium, float zinc, float phosphorus,
                          float thiamin, float riboflavin, float niacin, float vitaminB6, float folate,
                          float vitaminE, float vitaminD, float sugar, float saturatedFat) {
        this.food = food;
        this.foodInfo = foodInfo;
        this.weight = weight;
        this.protein = protein;
        this.fat = fat;
        this.carbohydrate = carbohydrate;
        this.fiber = fiber;
        this.sodium = sodium;
        this.potassium = potassium;
        this.calcium = calcium;
        this.iron = iron;
        this.vitaminC = vitaminC;
        this.vitaminA = vitaminA;
        this.cholesterol = cholesterol;
        this.magnesium = magnesium;
        this.zinc = zinc;
        this.phosphorus = phosphorus;
        this.thiamin = thiamin;
        this.riboflavin = riboflavin;
        this.niacin = niacin;
        this.vitaminB6 = vitaminB6;
        this.folate = folate;
        this.vitaminE = vitaminE;
        this.vitaminD = vitaminD;
        this.sugar = sugar;
        this.saturatedFat = saturatedFat;
    }

    @Override
    public void onClick(View v) {

        // The editable fields are read at click time, while the constructor values are passed
        // after the salt argument. Salt is parsed with Food.parseFloatOrZero and divided by 1000
        // before saving, e.g. "500" becomes 0.5.
        food.calorieDbHelper.insertFood(food.foodNameText.getText().toString(), foodInfo.id,
                food.mealSpinner.getSelectedItemPosition(), weight, UiHelpers.readFloat(food.edtProtein),
                UiHelpers.readFloat(food.edtPureCarb), UiHelpers.readFloat(food.edtFiber),
                UiHelpers.readFloat(food.edtFat), UiHelpers.readFloat(food.edtSugar),
                Food.parseFloatOrZero(food, food.edtSalt.getText().toString()) / 1000,
                protein, fat, carbohydrate, fiber, sodium, potassium, calcium, iron, vitaminC, vitaminA,
                cholesterol, magnesium, zinc, phosphorus, thiamin, riboflavin, niacin, vitaminB6, folate,
                vitaminE, vitaminD, sugar, saturatedFat, food.selectedIndex, MainActivity.currentDate, Food.getTimeText(food), "azad");

        // The custom success layout is inflated anew on each click, and the message is set on its
        // txt_customToast view before the toast is shown.
        Toast toast = UiHelpers.makeFoodToast(food, ((LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
        UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToast), "با موفقیت ثبت شد", toast, 0);
    }
}

/*
 * Recomputes a food's nutrient values each time the portion amount text changes, and attaches a
 * save action built from the latest results. onTextChanged parses the amount and converts it to
 * grams through the selected portion's factor. It scales each per-100 value of foodInfo, fills the
 * Food screen's labels and editable fields, and replaces the extra-info and save click handlers.
 * It shares ratio and flag with Food and resets both on every change; the save handler reads flag
 * when clicked, so only the most recent valid entry can be saved.
 */
package app.food.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.model.FoodItem;
import app.model.FoodPortion;
import app.util.UiHelpers;
import com.example.jazireh.Food.Food;
import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import java.util.List;

/**
 * تعریف کلاس مشاهده مقدار وارد شده برای مقدار مصرفی
 */
public class PortionTextWatcher implements TextWatcher {

    public final Food food;
    /**
     * Position of the chosen measure in food.measureNames; for any measure other than the gram
     * entry, items is read at index - 1, so index must then be at least 1.
     */
    public final int index;
    public final List items;
    public final FoodItem foodInfo;

    public PortionTextWatcher(Food food, int index, List items, FoodItem foodInfo) {
        this.food = food;
        this.index = index;
        this.items = items;
        this.foodInfo = foodInfo;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The text is read from food.measureEdit rather than from charSequence, so the computed
        // values match the callback's text only when this watcher is attached to that field.
        String editText = food.measureEdit.getText().toString();
        // Resetting ratio and flag first means empty, invalid or non-positive input leaves flag
        // false, which blocks the save handler that an earlier valid entry registered.
        food.ratio = 0f;
        food.flag = false;
        // Empty text skips both branches and shows no toast; non-empty text rejected by
        // Food.isDecimalInput falls to the else-if and shows the deny toast.
        if (editText.length() > 0 && Food.isDecimalInput(food, "datDare", editText)) {
            food.ratio = Float.parseFloat(editText);
            // A value that parses but is not above zero shows the deny toast and leaves flag
            // false; no labels are updated.
            if (food.ratio > 0) {
                food.flag = true;
                // Non-gram units are converted to grams using the selected portion's weight
                if (!food.measureNames.get(index).equals("گرم")) {
                    // The portion factor is a string parsed per keystroke; for example, entering 2
                    // with a portion factor of "150" gives ratio = 2 × 150 = 300 grams.
                    food.ratio = food.ratio * Float.parseFloat(((FoodPortion) items.get(index - 1)).factor);
                }
                // Each nutrient is its foodInfo value times grams over 100, e.g. fiber "3" with
                // ratio 300 gives 3 × 300 / 100 = 9. A field that does not parse throws
                // NumberFormatException and ends the callback before any view changes.
                float dietaryFiber = Float.parseFloat(foodInfo.fiber) * food.ratio / 100;
                float totalFat = Float.parseFloat(foodInfo.totalFat) * food.ratio / 100;
                float totalCarbohydrate = Float.parseFloat(foodInfo.totalCarb) * food.ratio / 100;
                float totalProtein = Float.parseFloat(foodInfo.totalProtein) * food.ratio / 100;
                // Net carbohydrate subtracts the scaled fiber from the scaled total, e.g. 30 − 9 =
                // 21. It is not clamped, so it can go below zero if fiber exceeds total
                // carbohydrate.
                float netCarbohydrate = totalCarbohydrate - dietaryFiber;
                float calories = Float.parseFloat(foodInfo.totalCalorie) * food.ratio / 100;
                float salt = Float.parseFloat(foodInfo.sodium) * food.ratio / 100;
                float saturatedFat = Float.parseFloat(foodInfo.saturatedFat) * food.ratio / 100;
                float transFat = Float.parseFloat(foodInfo.transFat) * food.ratio / 100;
                float sugar = Float.parseFloat(foodInfo.sugar) * food.ratio / 100;
                float sodium = Float.parseFloat(foodInfo.sodium) * food.ratio / 100;
                float potassium = Float.parseFloat(foodInfo.potassium) * food.ratio / 100;
                float calcium = Float.parseFloat(foodInfo.calcium) * food.ratio / 100;
                float iron = Float.parseFloat(foodInfo.iron) * food.ratio / 100;
                float vitaminC = Float.parseFloat(foodInfo.vitaminC) * food.ratio / 100;
                float vitaminA = Float.parseFloat(foodInfo.vitaminA) * food.ratio / 100;
                float cholesterol = Float.parseFloat(foodInfo.cholesterol) * food.ratio / 100;
                float magnesium = Float.parseFloat(foodInfo.magnesium) * food.ratio / 100;
                float zinc = Float.parseFloat(foodInfo.zinc) * food.ratio / 100;
                float phosphorus = Float.parseFloat(foodInfo.phosphorus) * food.ratio / 100;
                float thiamin = Float.parseFloat(foodInfo.b1) * food.ratio / 100;
                float riboflavin = Float.parseFloat(foodInfo.b2) * food.ratio / 100;
                float niacin = Float.parseFloat(foodInfo.b3) * food.ratio / 100;
                float vitaminB6 = Float.parseFloat(foodInfo.b6) * food.ratio / 100;
                float folate = Float.parseFloat(foodInfo.folicAcid) * food.ratio / 100;
                float vitaminE = Float.parseFloat(foodInfo.vitaminE) * food.ratio / 100;
                float vitaminD = Float.parseFloat(foodInfo.vitaminD) * food.ratio / 100;
                float copper = Float.parseFloat(foodInfo.copper) * food.ratio / 100;
                float selenium = Float.parseFloat(foodInfo.selenium) * food.ratio / 100;
                float biotin = Float.parseFloat(foodInfo.biotin) * food.ratio / 100;
                float pantothenicAcid = Float.parseFloat(foodInfo.pantothenicAcid) * food.ratio / 100;
                float vitaminB12 = Float.parseFloat(foodInfo.b12) * food.ratio / 100;
                float vitaminK = Float.parseFloat(foodInfo.vitaminK) * food.ratio / 100;
                // Labels get a unit suffix, while the editable fields below get an empty suffix so
                // they hold only a number that UiHelpers.readFloat can read back on save.
                UiHelpers.setFoodTextView(food, salt, new StringBuilder(), "mg", food.txtSalt);
                UiHelpers.setFoodTextView(food, sugar, new StringBuilder(), "gr", food.txtSugar);
                UiHelpers.setFoodTextView(food, saturatedFat, new StringBuilder(), "gr", food.txtSaturatedFat);
                UiHelpers.setFoodTextView(food, transFat, new StringBuilder(), "gr", food.txtUnsaturatedFat);
                UiHelpers.setFoodTextView(food, dietaryFiber, new StringBuilder(), "gr", food.txtFiber);
                UiHelpers.setFoodTextView(food, calories, new StringBuilder(), " کالری ", food.txtCalorie);
                UiHelpers.setFoodTextView(food, totalFat, new StringBuilder(), "gr", food.txtFat);
                UiHelpers.setFoodTextView(food, netCarbohydrate, new StringBuilder(), "gr", food.txtPureCarb);
                UiHelpers.setFoodTextView(food, totalProtein, new StringBuilder(), "gr", food.txtProtein);
                UiHelpers.setFoodEditText(food, dietaryFiber, new StringBuilder(), "", food.edtFiber);
                // The salt field is filled with the raw float rather than through the shared
                // formatter. Saving later divides this value by 1000.
                food.edtSalt.setText(salt + "");
                UiHelpers.setFoodEditText(food, netCarbohydrate, new StringBuilder(), "", food.edtPureCarb);
                UiHelpers.setFoodEditText(food, totalFat, new StringBuilder(), "", food.edtFat);
                UiHelpers.setFoodEditText(food, totalProtein, new StringBuilder(), "", food.edtProtein);
                UiHelpers.setFoodEditText(food, sugar, new StringBuilder(), "", food.edtSugar);
                UiHelpers.setFoodEditText(food, saturatedFat, new StringBuilder(), "", food.edtSaturatedFat);
                UiHelpers.setFoodEditText(food, transFat, new StringBuilder(), "", food.edtUnsaturatedFat);
                // A new listener is set on every valid change, replacing the previous one, so only
                // the latest handler stays attached.
                food.extraMoreInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Food.showEditDialog(food);
                    }
                });
                // The handler captures this change's local values (calories, cholesterol, sodium,
                // vitamins and minerals). Protein, net carbs, fiber, fat, sugar and salt are read
                // from the editable fields at click time, so edits the user makes there are what
                // gets saved.
                food.saveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // flag is read at click time, not capture time, so a later empty or
                        // invalid entry, which resets it, makes this handler do nothing.
                        if (food.flag) {
                            // The return value of insertFood is only written to the log.
                            Log.i("robinnnn", "onClick: " + food.calorieDbHelper.insertFood(food.foodNameText.getText().toString(), foodInfo.id,
                                    food.mealSpinner.getSelectedItemPosition(), calories, UiHelpers.readFloat(food.edtProtein),
                                    UiHelpers.readFloat(food.edtPureCarb), UiHelpers.readFloat(food.edtFiber),
                                    UiHelpers.readFloat(food.edtFat), UiHelpers.readFloat(food.edtSugar),
                                    Food.parseFloatOrZero(food, food.edtSalt.getText().toString()) / 1000,
                                    cholesterol, sodium, potassium, phosphorus, iron, calcium, magnesium, copper, zinc, selenium,
                                    vitaminC, biotin, folate, pantothenicAcid, thiamin, riboflavin, niacin, vitaminB6, vitaminB12,
                                    vitaminA, vitaminD, vitaminE, vitaminK, food.selectedIndex, MainActivity.currentDate, Food.getTimeText(food), "azad"));
                            Toast toast = UiHelpers.makeFoodToast(food, ((LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
                            UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToast), "با موفقیت ثبت شد", toast, 0);
                            // The bottom sheet is dismissed only after a successful insert and
                            // toast; invalid entries leave it open.
                            food.bottomSheet.dismiss();
                        }
                    }
                });
            } else {
                Toast toast = UiHelpers.makeFoodToast(food, ((LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "لطفا مقدار را بیشتر از صفر وارد کنید", toast, 0);
            }
        } else if (editText.length() > 0) {
            Toast toast = UiHelpers.makeFoodToast(food, ((LayoutInflater) food.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
            UiHelpers.showToastWithText((TextView) toast.getView().findViewById(R.id.txt_customToastDeny), "لطفا مقدار مصرفی را درست وارد کنید", toast, 0);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Only the calorie label is cleared when the field is emptied. onTextChanged skips updates
        // for empty text, so the other fields keep the last computed values.
        if (UiHelpers.textEquals(food.measureEdit, "")) {
            food.txtCalorie.setText("");
        }
    }
}

/*
 * Saves a food entry when the diet page's submit button is tapped. It holds the food and the 24
 * nutrient values computed by CalculatorItemListener for the selected amount. It reads the macro
 * values back from the page's edit boxes so that manual changes are saved, then passes everything,
 * with the meal position, selected position, current date and time setting, to
 * CalorieDbHelper.insertFood. A confirmation toast follows the insert.
 */
package app.regime.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.database.CalorieDbHelper;
import app.model.FoodItem;
import app.util.UiHelpers;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

public class SubmitClickListener implements View.OnClickListener {
    public final DietFragment page;
    public final FoodItem rates;
    /**
     * As built by CalculatorItemListener, value1 is the scaled calorie, value2 cholesterol and
     * value3 sodium; value4 through value24 carry potassium, phosphorus, iron, calcium, magnesium,
     * copper, zinc, sugar, vitamin C, biotin, folic acid, pantothenic acid, B1, B2, B3, B6, B12
     * and vitamins A, D, E and K.
     */
    public final float value1;
    public final float value2;
    public final float value3;
    public final float value4;
    public final float value5;
    public final float value6;
    public final float value7;
    public final float value8;
    public final float value9;
    public final float value10;
    public final float value11;
    public final float value12;
    public final float value13;
    public final float value14;
    public final float value15;
    public final float value16;
    public final float value17;
    public final float value18;
    public final float value19;
    public final float value20;
    public final float value21;
    public final float value22;
    public final float value23;
    public final float value24;

    public SubmitClickListener(DietFragment page, FoodItem rates, float value1, float value2, float value3, float value4, float value5, float value6, float value7, float value8, float value9, float value10, float value11, float value12, float value13, float value14, float value15, float value16, float value17, float value18, float value19, float value20, float value21, float value22, float value23, float value24) {
        this.page = page;
        this.rates = rates;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
        this.value10 = value10;
        this.value11 = value11;
        this.value12 = value12;
        this.value13 = value13;
        this.value14 = value14;
        this.value15 = value15;
        this.value16 = value16;
        this.value17 = value17;
        this.value18 = value18;
        this.value19 = value19;
        this.value20 = value20;
        this.value21 = value21;
        this.value22 = value22;
        this.value23 = value23;
        this.value24 = value24;
    }

    @Override
    public void onClick(View view) {
        CalorieDbHelper foodStore = page.foodStore;
        String foodName = page.txtbottomFoodName.getText().toString();
        int value = rates.id;
        // The spinner's selected position is saved as a number, so the order of its entries is
        // part of the stored data.
        int selectedItemPosition = page.sp_mealFood.getSelectedItemPosition();
        float value1 = this.value1;
        // Protein, net carbohydrate, fiber, fat and sugar come from the edit boxes rather than the
        // stored values, so a value the user edits there replaces the computed number.
        float readFloat = UiHelpers.readFloat(page.proteinEdit);
        float readFloat2 = UiHelpers.readFloat(page.pureCarbEdit);
        float readFloat3 = UiHelpers.readFloat(page.fiberEdit);
        float readFloat4 = UiHelpers.readFloat(page.fatEdit);
        float readFloat5 = UiHelpers.readFloat(page.sugarEdit);
        // salt is shown in milligrams and stored in grams; an empty or non-numeric salt box keeps
        // the computed sodium (value3)
        float parseFloat;
        try {
            // For example, an entry of 1500 is saved as 1.5, and a failed parse with a computed
            // sodium of 800 saves 0.8.
            parseFloat = Float.parseFloat(page.saltEdit.getText().toString()) / 1000.0f;
        } catch (NumberFormatException e) {
            parseFloat = this.value3 / 1000.0f;
        }
        float value2 = this.value2;
        float value3 = this.value3;
        float value4 = this.value4;
        float value5 = this.value5;
        float value6 = this.value6;
        float value7 = this.value7;
        float value8 = this.value8;
        float value9 = this.value9;
        float value10 = this.value10;
        float value11 = this.value11;
        float value12 = this.value12;
        float value13 = this.value13;
        float value14 = this.value14;
        float value15 = this.value15;
        float value16 = this.value16;
        float value17 = this.value17;
        float value18 = this.value18;
        float value19 = this.value19;
        float value20 = this.value20;
        float value21 = this.value21;
        float value22 = this.value22;
        float value23 = this.value23;
        float value24 = this.value24;
        DietFragment dietFragment = page;
        // Arguments are positional and must follow insertFood's parameter order: name, food id,
        // spinner position, calorie, the five edited macros, salt, the 23 remaining values, the
        // page's selectedPosition, the shared MainActivity.currentDate, the time setting and the
        // literal "azad".
        foodStore.insertFood(foodName, value, selectedItemPosition,  value1,  readFloat,  readFloat2,  readFloat3,  readFloat4,  readFloat5
                , parseFloat, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12
                , value13, value14, value15, value16, value17, value18, value19, value20, value21, value22, value23
                , value24, dietFragment.selectedPosition, MainActivity.currentDate, DietFragment.getTimeSetting(dietFragment), "azad");
        Context context = page.context;
        // The toast layout is inflated without a parent, and the toast is shown after insertFood
        // returns.
        Toast make = UiHelpers.makeToast(context, ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom, null));
        UiHelpers.showToastWithText((TextView) make.getView().findViewById(R.id.txt_customToast), "با موفقیت ثبت شد", make, 0);
    }
}

/*
 * Recomputes the nutrition panel of a diet page whenever a unit is picked in a spinner. The typed
 * amount is converted to grams, and each nutrient value of the food is scaled through
 * UiHelpers.parseScaled against a base of 100. The macro results are written into the page's text
 * and edit views, and the page's more and submit buttons get fresh listeners that hold the new
 * numbers. Last, it attaches an AmountTextWatcher for the chosen position so that typing a new
 * amount is handled there. The page, the food and the portion list are handed on to those
 * listeners by reference.
 */
package app.regime.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import app.model.FoodItem;
import app.model.FoodPortion;
import app.util.UiHelpers;

import java.util.List;

public class CalculatorItemListener implements AdapterView.OnItemSelectedListener {
    /**
     * Page whose views are read and written; it is also passed to every listener created here.
     */
    public final DietFragment page;
    /**
     * Food whose nutrient fields are each passed to parseScaled together with the gram amount and
     * a base of 100.
     */
    public final FoodItem rates;
    /**
     * Portion list read as FoodPortion objects; spinner position i uses entry i - 1, so the
     * spinner's names carry one extra leading entry ahead of these portions.
     */
    public final List steps;

    public CalculatorItemListener(DietFragment page, FoodItem rates, List steps) {
        this.page = page;
        this.rates = rates;
        this.steps = steps;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Negative positions are ignored; a non-numeric amount is treated like a negative one.
        if (i >= 0) {
            DietFragment dietFragment = page;
            FoodItem rates1 = rates;
            List steps1 = steps;
            // The amount box text is used untrimmed; an empty box skips all recomputation but
            // still reaches the watcher registration at the end.
            String trim = dietFragment.measureEdit.getText().toString();
            if (trim.length() > 0) {
                float parseFloat;
                try {
                    parseFloat = Float.parseFloat(trim);
                } catch (NumberFormatException e) {
                    parseFloat = -1.0f;
                }
                if (parseFloat >= 0.0f) {
                    // amounts in other units are converted to grams with the portion weight
                    float parseFloat2 = !dietFragment.measureName.get(i).equals("گرم") ? parseFloat * Float.parseFloat(((FoodPortion) steps1.get(i - 1)).getUnitWeight()) : parseFloat;
                    // Every nutrient is scaled with the same gram amount and base; the macros,
                    // fiber, sodium, sugar and two fat values are shown below, and the rest are
                    // only passed to the submit listener.
                    float parseScaled = UiHelpers.parseScaled(rates1.fiber, parseFloat2, 100.0f);
                    float parseScaled2 = UiHelpers.parseScaled(rates1.totalFat, parseFloat2, 100.0f);
                    float parseScaled3 = UiHelpers.parseScaled(rates1.totalCarb, parseFloat2, 100.0f);
                    float parseScaled4 = UiHelpers.parseScaled(rates1.totalProtein, parseFloat2, 100.0f);
                    // net carbohydrate: total carbohydrate minus fiber
                    float f = parseScaled3 - parseScaled;
                    float parseScaled5 = UiHelpers.parseScaled(rates1.totalCalorie, parseFloat2, 100.0f);
                    float parseScaled6 = UiHelpers.parseScaled(rates1.sodium, parseFloat2, 100.0f);
                    float parseScaled7 = UiHelpers.parseScaled(rates1.saturatedFat, parseFloat2, 100.0f);
                    float parseScaled8 = UiHelpers.parseScaled(rates1.transFat, parseFloat2, 100.0f);
                    float parseScaled9 = UiHelpers.parseScaled(rates1.sugar, parseFloat2, 100.0f);
                    float parseScaled10 = UiHelpers.parseScaled(rates1.cholesterol, parseFloat2, 100.0f);
                    float parseScaled11 = UiHelpers.parseScaled(rates1.sodium, parseFloat2, 100.0f);
                    float parseScaled12 = UiHelpers.parseScaled(rates1.potassium, parseFloat2, 100.0f);
                    float parseScaled13 = UiHelpers.parseScaled(rates1.phosphorus, parseFloat2, 100.0f);
                    float parseScaled14 = UiHelpers.parseScaled(rates1.iron, parseFloat2, 100.0f);
                    float parseScaled15 = UiHelpers.parseScaled(rates1.calcium, parseFloat2, 100.0f);
                    float parseScaled16 = UiHelpers.parseScaled(rates1.magnesium, parseFloat2, 100.0f);
                    float parseScaled17 = UiHelpers.parseScaled(rates1.copper, parseFloat2, 100.0f);
                    float parseScaled18 = UiHelpers.parseScaled(rates1.zinc, parseFloat2, 100.0f);
                    float parseScaled19 = UiHelpers.parseScaled(rates1.sugar, parseFloat2, 100.0f);
                    float parseScaled20 = UiHelpers.parseScaled(rates1.vitaminC, parseFloat2, 100.0f);
                    float parseScaled21 = UiHelpers.parseScaled(rates1.biotin, parseFloat2, 100.0f);
                    float parseScaled22 = UiHelpers.parseScaled(rates1.folicAcid, parseFloat2, 100.0f);
                    float parseScaled23 = UiHelpers.parseScaled(rates1.pantothenicAcid, parseFloat2, 100.0f);
                    float parseScaled24 = UiHelpers.parseScaled(rates1.b1, parseFloat2, 100.0f);
                    float parseScaled25 = UiHelpers.parseScaled(rates1.b2, parseFloat2, 100.0f);
                    float parseScaled26 = UiHelpers.parseScaled(rates1.b3, parseFloat2, 100.0f);
                    float parseScaled27 = UiHelpers.parseScaled(rates1.b6, parseFloat2, 100.0f);
                    float parseScaled28 = UiHelpers.parseScaled(rates1.b12, parseFloat2, 100.0f);
                    float parseScaled29 = UiHelpers.parseScaled(rates1.vitaminA, parseFloat2, 100.0f);
                    float parseScaled30 = UiHelpers.parseScaled(rates1.vitaminD, parseFloat2, 100.0f);
                    float parseScaled31 = UiHelpers.parseScaled(rates1.vitaminE, parseFloat2, 100.0f);
                    float parseScaled32 = UiHelpers.parseScaled(rates1.vitaminK, parseFloat2, 100.0f);
                    // Text views take a unit suffix: mg for salt, gr for gram values, a calorie
                    // word for energy and none for fiber; saltText shows the scaled sodium.
                    TextView textView16 = dietFragment.saltText;
                    UiHelpers.setFragmentTextView(dietFragment, parseScaled6, new StringBuilder(), "mg", textView16);
                    TextView textView17 = dietFragment.sugarText;
                    UiHelpers.setFragmentTextView(dietFragment, parseScaled9, new StringBuilder(), "gr", textView17);
                    TextView textView18 = dietFragment.saturatedFatText;
                    UiHelpers.setFragmentTextView(dietFragment, parseScaled7, new StringBuilder(), "gr", textView18);
                    TextView textView19 = dietFragment.unsaturatedFatText;
                    UiHelpers.setFragmentTextView(dietFragment, parseScaled8, new StringBuilder(), "gr", textView19);
                    TextView textView20 = dietFragment.fiberText;
                    UiHelpers.setFragmentTextView(dietFragment, parseScaled, new StringBuilder(), "", textView20);
                    TextView textView21 = dietFragment.calorieText;
                    UiHelpers.setFragmentTextView(dietFragment, parseScaled5, new StringBuilder(), " کالری ", textView21);
                    TextView textView22 = dietFragment.fatText;
                    UiHelpers.setFragmentTextView(dietFragment, parseScaled2, new StringBuilder(), "gr", textView22);
                    TextView textView23 = dietFragment.pureCarbText;
                    UiHelpers.setFragmentTextView(dietFragment, f, new StringBuilder(), "gr", textView23);
                    TextView textView24 = dietFragment.proteinText;
                    UiHelpers.setFragmentTextView(dietFragment, parseScaled4, new StringBuilder(), "gr", textView24);
                    // The edit boxes receive the same numbers so that SubmitClickListener reads
                    // back any value the user changes before saving; salt is written as plain
                    // float text, which that listener divides by 1000.
                    EditText editText7 = dietFragment.fiberEdit;
                    UiHelpers.setFragmentEditText(dietFragment, parseScaled, new StringBuilder(), "", editText7);
                    dietFragment.saltEdit.setText("" + parseScaled6);
                    EditText editText8 = dietFragment.pureCarbEdit;
                    UiHelpers.setFragmentEditText(dietFragment, f, new StringBuilder(), "", editText8);
                    EditText editText9 = dietFragment.fatEdit;
                    UiHelpers.setFragmentEditText(dietFragment, parseScaled2, new StringBuilder(), "", editText9);
                    EditText editText10 = dietFragment.proteinEdit;
                    UiHelpers.setFragmentEditText(dietFragment, parseScaled4, new StringBuilder(), "", editText10);
                    EditText editText11 = dietFragment.sugarEdit;
                    UiHelpers.setFragmentEditText(dietFragment, parseScaled9, new StringBuilder(), "", editText11);
                    EditText editText12 = dietFragment.saturatedFatEdit;
                    UiHelpers.setFragmentEditText(dietFragment, parseScaled7, new StringBuilder(), "", editText12);
                    EditText editText13 = dietFragment.unsaturatedFatEdit;
                    UiHelpers.setFragmentEditText(dietFragment, parseScaled8, new StringBuilder(), "", editText13);
                    // New listeners replace those from an earlier selection, so both buttons act
                    // on the most recently computed values.
                    dietFragment.lnMore2.setOnClickListener(new ActionClickListener(dietFragment));
                    // The 24 floats are positional: calorie first, then cholesterol, sodium,
                    // potassium, phosphorus, iron, calcium, magnesium, copper, zinc, sugar,
                    // vitamin C, biotin, folic acid, pantothenic acid, B1, B2, B3, B6, B12 and
                    // vitamins A, D, E and K; SubmitClickListener stores them as value1 to value24
                    // in this order.
                    dietFragment.btn_sabtfood.setOnClickListener(new SubmitClickListener(dietFragment, rates1, parseScaled5, parseScaled10, parseScaled11, parseScaled12, parseScaled13, parseScaled14, parseScaled15, parseScaled16, parseScaled17, parseScaled18, parseScaled19, parseScaled20, parseScaled21,
                            parseScaled22, parseScaled23, parseScaled24, parseScaled25, parseScaled26, parseScaled27, parseScaled28, parseScaled29, parseScaled30, parseScaled31, parseScaled32));
                }
            }
            // Reached for any non-negative position, even when the amount was empty or invalid, so
            // later edits of the amount are recomputed by AmountTextWatcher with this position,
            // portion list and food.
            dietFragment.measureEdit.addTextChangedListener(new AmountTextWatcher(dietFragment, i, steps1, rates1));
        }
    }

    /**
     * Nothing happens when the selection clears; the last computed values stay on screen.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}

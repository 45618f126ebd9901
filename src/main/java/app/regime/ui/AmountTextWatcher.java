/*
 * Recomputes a food's nutrient amounts whenever the amount field changes and binds the save action
 * to them. onTextChanged reads owner.measureEdit, converts a positive amount to grams through the
 * chosen portion's unit weight, and scales each per-100-gram nutrient of item. It writes the
 * results to the owner's text views and edit fields and rebinds the lnMore2 and btn_sabtfood click
 * listeners. On save, macronutrients and salt are read back from the edit fields, which the edit
 * dialog may have changed, while calories, minerals and vitamins come from the values captured at
 * that change. spareFloat9 on the fragment holds the gram amount and spareFlag gates saving.
 */
package app.regime.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.jazireh.Main.MainActivity;
import com.example.jazireh.R;

import app.util.UiHelpers;
import app.model.FoodItem;
import app.model.FoodPortion;

import java.util.List;

/**
 * index, item and items are final, so scaling always uses the food and unit given at construction.
 */
public class AmountTextWatcher implements TextWatcher {
    public final DietFragment owner;
    public final int index;
    public final FoodItem item;
    /**
     * Read as FoodPortion at position index - 1, one place behind measureName.
     */
    public final List items;

    public AmountTextWatcher(DietFragment owner, int idx, List foods, FoodItem item) {
        this.owner = owner;
        this.index = idx;
        this.items = foods;
        this.item = item;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // The amount comes from owner.measureEdit rather than from the s argument.
        String inputString = owner.measureEdit.getText().toString();
        // Reset first, so an empty, invalid or non-positive entry leaves spareFlag false, and an
        // already bound save listener then does nothing.
        owner.spareFloat9 = 0;
        owner.spareFlag = false;
        // Empty text falls through every branch without a toast; non-empty text that fails
        // isValidNumber reaches the final else-if.
        if (inputString.length() > 0 && DietFragment.isValidNumber(owner, "datDare", inputString)) {
            owner.spareFloat9 = Float.parseFloat(inputString);
            if (owner.spareFloat9 > 0) {
                owner.spareFlag = true;
                // convert the amount of the chosen unit into grams
                if (!owner.measureName.get(index).equals("گرم")) {
                    // Example: an entry of 2 with unit weight "150" gives spareFloat9 = 300 grams.
                    // Here index must be at least 1 and getUnitWeight must parse, or this line
                    // throws.
                    owner.spareFloat9 *= Float.parseFloat(((FoodPortion) items.get(index - 1)).getUnitWeight());
                }
                // Each item field is a per-100-gram string scaled by grams / 100; a field that
                // fails Float.parseFloat throws before any view is updated.
                float fib = Float.parseFloat(item.fiber) * owner.spareFloat9 / 100;
                float fat = Float.parseFloat(item.totalFat) * owner.spareFloat9 / 100;
                float carb = Float.parseFloat(item.totalCarb) * owner.spareFloat9 / 100;
                float pro = Float.parseFloat(item.totalProtein) * owner.spareFloat9 / 100;
                // Pure carb is total carb minus fiber, e.g. 40 - 6 = 34 grams.
                float javab4 = carb - fib;
                // With totalCalorie "50" and 300 grams, javab = 50 * 300 / 100 = 150.
                float javab = Float.parseFloat(item.totalCalorie) * owner.spareFloat9 / 100;
                float javab5 = Float.parseFloat(item.sodium) * owner.spareFloat9 / 100;
                float javab6 = Float.parseFloat(item.saturatedFat) * owner.spareFloat9 / 100;
                float javab7 = Float.parseFloat(item.transFat) * owner.spareFloat9 / 100;
                float javab8 = Float.parseFloat(item.sugar) * owner.spareFloat9 / 100;
                float javabM = Float.parseFloat(item.cholesterol) * owner.spareFloat9 / 100;
                float javabN = Float.parseFloat(item.sodium) * owner.spareFloat9 / 100;
                float javabO = Float.parseFloat(item.potassium) * owner.spareFloat9 / 100;
                float javabP = Float.parseFloat(item.phosphorus) * owner.spareFloat9 / 100;
                float javabQ = Float.parseFloat(item.iron) * owner.spareFloat9 / 100;
                float javabR = Float.parseFloat(item.calcium) * owner.spareFloat9 / 100;
                float javabS = Float.parseFloat(item.magnesium) * owner.spareFloat9 / 100;
                float javabT = Float.parseFloat(item.copper) * owner.spareFloat9 / 100;
                float javabU = Float.parseFloat(item.zinc) * owner.spareFloat9 / 100;
                float javabV = Float.parseFloat(item.sugar) * owner.spareFloat9 / 100;
                float javabW = Float.parseFloat(item.vitaminC) * owner.spareFloat9 / 100;
                float javabX = Float.parseFloat(item.biotin) * owner.spareFloat9 / 100;
                float javabY = Float.parseFloat(item.folicAcid) * owner.spareFloat9 / 100;
                float javabZ = Float.parseFloat(item.pantothenicAcid) * owner.spareFloat9 / 100;
                float javabAA = Float.parseFloat(item.b1) * owner.spareFloat9 / 100;
                float javabAB = Float.parseFloat(item.b2) * owner.spareFloat9 / 100;
                float javabAC = Float.parseFloat(item.b3) * owner.spareFloat9 / 100;
                float javabAD = Float.parseFloat(item.b6) * owner.spareFloat9 / 100;
                float javabAE = Float.parseFloat(item.b12) * owner.spareFloat9 / 100;
                float javabAF = Float.parseFloat(item.vitaminA) * owner.spareFloat9 / 100;
                float javabAG = Float.parseFloat(item.vitaminD) * owner.spareFloat9 / 100;
                float javabAH = Float.parseFloat(item.vitaminE) * owner.spareFloat9 / 100;
                float javabAI = Float.parseFloat(item.vitaminK) * owner.spareFloat9 / 100;
                // Text views get each value with a unit suffix; the edit fields below get the same
                // values without one, so the edit dialog starts from them and ConfirmClickListener
                // can read them back.
                UiHelpers.setFormattedText(owner, javabN, new StringBuilder(), "mg", owner.saltText);
                UiHelpers.setFormattedText(owner, javab8, new StringBuilder(), "gr", owner.sugarText);
                UiHelpers.setFormattedText(owner, javab6, new StringBuilder(), "gr", owner.saturatedFatText);
                UiHelpers.setFormattedText(owner, javab7, new StringBuilder(), "gr", owner.unsaturatedFatText);
                UiHelpers.setFormattedText(owner, fib, new StringBuilder(), "gr", owner.fiberText);
                UiHelpers.setFormattedText(owner, javab, new StringBuilder(), " کالری ", owner.calorieText);
                UiHelpers.setFormattedText(owner, fat, new StringBuilder(), "gr", owner.fatText);
                UiHelpers.setFormattedText(owner, javab4, new StringBuilder(), "gr", owner.pureCarbText);
                UiHelpers.setFormattedText(owner, pro, new StringBuilder(), "gr", owner.proteinText);
                UiHelpers.setFormattedEditText(owner, fib, new StringBuilder(), "", owner.fiberEdit);
                // Salt is written by plain concatenation, e.g. 12.5f gives "12.5"; the save step
                // divides it by 1000.
                owner.saltEdit.setText("" + javab5);
                UiHelpers.setFormattedEditText(owner, javab4, new StringBuilder(), "", owner.pureCarbEdit);
                UiHelpers.setFormattedEditText(owner, fat, new StringBuilder(), "", owner.fatEdit);
                UiHelpers.setFormattedEditText(owner, pro, new StringBuilder(), "", owner.proteinEdit);
                UiHelpers.setFormattedEditText(owner, javab8, new StringBuilder(), "", owner.sugarEdit);
                UiHelpers.setFormattedEditText(owner, javab6, new StringBuilder(), "", owner.saturatedFatEdit);
                UiHelpers.setFormattedEditText(owner, javab7, new StringBuilder(), "", owner.unsaturatedFatEdit);

                // setOnClickListener replaces any earlier listener, so every accepted change
                // rebinds both buttons to the values from the current amount.
                owner.lnMore2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        DietFragment.showEditDialog(owner);
                    }
                });
                owner.btn_sabtfood.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // spareFlag is read at click time, so a later zero or invalid entry blocks
                        // saving even though this listener still holds the older values.
                        if (owner.spareFlag) {
                            // The result of saveDiet is only logged. Protein, pure carb, fiber,
                            // fat and sugar are re-read from the edit fields; salt falls back to
                            // javab5 when saltEdit does not parse, and is then divided by 1000.
                            Log.i("novaaaa", "onClick: " + owner.foodStore.saveDiet
                                    (owner.txtbottomFoodName.getText().toString(), item.categoryId, owner.sp_mealFood.getSelectedItemPosition(), javab, UiHelpers.readFloat(owner.proteinEdit),
                                            UiHelpers.readFloat(owner.pureCarbEdit), UiHelpers.readFloat(owner.fiberEdit), UiHelpers.readFloat(owner.fatEdit), UiHelpers.readFloat(owner.sugarEdit), parseOrDefault(owner.saltEdit.getText().toString(), javab5) / 1000.0f,
                                            javabM, javabN, javabO, javabP, javabQ, javabR, javabS, javabT, javabU, javabV, javabW, javabX, javabY, javabZ, javabAA, javabAB, javabAC, javabAD, javabAE, javabAF, javabAG, javabAH, javabAI,
                                            owner.selectedPosition, MainActivity.currentDate, DietFragment.getTimeSetting(owner), "azad"));
                            Toast myToast = UiHelpers.makeToast(owner.context, ((LayoutInflater) owner.context.getSystemService(owner.context.LAYOUT_INFLATER_SERVICE))
                                    .inflate(R.layout.toast_custom, null));
                            View view = myToast.getView();
                            TextView tv = (TextView) view.findViewById(R.id.txt_customToast);
                            UiHelpers.showToastWithText(tv, "با موفقیت ثبت شد", myToast, Toast.LENGTH_SHORT);

                            // The bottom dialog closes only after a save; a click while spareFlag
                            // is false leaves it open.
                            owner.bottomDialog.dismiss();

                        }


                    }
                });
            } else {
                // Zero or negative amounts show a deny toast and leave the views and bound
                // listeners unchanged.
                Toast myToast = UiHelpers.makeToast(owner.context, ((LayoutInflater) owner.context.getSystemService(owner.context.LAYOUT_INFLATER_SERVICE))
                        .inflate(R.layout.toast_custom_deny, null));
                View view = myToast.getView();
                TextView tv = (TextView) view.findViewById(R.id.txt_customToastDeny);
                UiHelpers.showToastWithText(tv, "لطفا مقدار را بیشتر از صفر وارد کنید", myToast, Toast.LENGTH_SHORT);

            }
        } else if (inputString.length() > 0) {
            // Non-empty text rejected by isValidNumber gets its own deny message; the views keep
            // their last values.
            Toast myToast = UiHelpers.makeToast(owner.context, ((LayoutInflater) owner.context.getSystemService(owner.context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.toast_custom_deny, null));
            View view = myToast.getView();
            TextView tv = (TextView) view.findViewById(R.id.txt_customToastDeny);
            UiHelpers.showToastWithText(tv, "لطفا مقدار مصرفی را درست وارد کنید", myToast, Toast.LENGTH_SHORT);

        }
    }

    /**
     * Returns fallback on NumberFormatException, e.g. "" or "abc" give fallback while "7.5" gives
     * 7.5.
     */
    private static float parseOrDefault(String text, float fallback) {
        try {
            return Float.parseFloat(text);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

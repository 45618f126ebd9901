/*
 * Opens a bottom sheet for adding a free-form food. It highlights the lnAzad category, builds the
 * sheet, and stores its save button, meal spinner, name field and calorie field on the fragment,
 * so AddEntryClickListener can read them when save is tapped. The spinner is filled with five meal
 * labels and preselected from the fragment's mealId before the sheet is shown. Each click builds a
 * new dialog and replaces the fragment's references.
 */
package app.regime.ui;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.example.jazireh.R;

import java.util.ArrayList;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class FoodFreeSheetListener implements View.OnClickListener {

    public final DietFragment fragment;

    public FoodFreeSheetListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        DietFragment host = fragment;
        DietFragment.highlightRegimeCategory(host, host.lnAzad);
        host.freeFoodDialog = new BottomSheetDialog(host.context);
        host.freeFoodDialog.setContentView(R.layout.fragment_bottom_sheet_food_free);
        View sheetView = host.getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_food_free, null);
        // This second setContentView replaces the layout set just above. Keeping the inflated view
        // is what lets the container be reached through getParent below.
        host.freeFoodDialog.setContentView(sheetView);
        // These lookups run on the dialog after the view is attached to it.
        host.freeFoodSaveButton = (Button) host.freeFoodDialog.findViewById(R.id.btn_food_sabtFree);
        host.freeFoodMealSpinner = (Spinner) host.freeFoodDialog.findViewById(R.id.sp_Food_meal_free);
        host.freeFoodNameEdit = (EditText) host.freeFoodDialog.findViewById(R.id.edt_food_name);
        host.freeFoodCalorieEdit = (EditText) host.freeFoodDialog.findViewById(R.id.edt_food_calory);
        ArrayList<String> meals = new ArrayList<>();
        // The order of the labels fixes the spinner indices 0 to 4 that the mealId checks below
        // select.
        meals.add("\u0635\u0628\u062d\u0627\u0646\u0647");
        meals.add("\u0646\u0627\u0647\u0627\u0631");
        meals.add("\u0634\u0627\u0645");
        meals.add("\u0645\u06cc\u0627\u0646 \u0648\u0639\u062f\u0647 \u0635\u0628\u062d");
        meals.add("\u0645\u06cc\u0627\u0646 \u0648\u0639\u062f\u0647 \u0639\u0635\u0631");
        ArrayAdapter<String> adapter = new ArrayAdapter<>(host.context, android.R.layout.simple_spinner_item, meals);
        adapter.setDropDownViewResource(R.layout.spinner_food_meal);
        host.freeFoodMealSpinner.setAdapter(adapter);
        // preselect the meal the sheet was opened for
        if (host.mealId.equals("sob")) {
            host.freeFoodMealSpinner.setSelection(0);
        } else if (host.mealId.equals("nahar")) {
            host.freeFoodMealSpinner.setSelection(1);
        } else if (host.mealId.equals("sham")) {
            host.freeFoodMealSpinner.setSelection(2);
        } else if (host.mealId.equals("miyanvade1")) {
            host.freeFoodMealSpinner.setSelection(3);
        } else if (host.mealId.equals("miyanvade2")) {
            host.freeFoodMealSpinner.setSelection(4);
        }
        host.freeFoodSaveButton.setOnClickListener(new AddEntryClickListener(host));
        // the sheet's container gets a transparent background
        ((View) sheetView.getParent()).setBackgroundColor(host.getResources().getColor(android.R.color.transparent));
        host.freeFoodDialog.show();
    }
}

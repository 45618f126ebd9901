/*
 * Opens a bottom-sheet form for entering a new food's name, calorie and nutrient values, local
 * unit and category. Each click builds a new dialog and inflates the form into it. It then stores
 * the dialog and every input view in public fields of the shared Food screen, so
 * FoodSubmitListener, which gets the same Food, can read them. The category spinner is filled with
 * a fixed list of labels, and the dialog is shown last.
 */
package app.food.input;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.example.jazireh.Food.Food;
import com.example.jazireh.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

// برای افزودن غذا
public class AddFoodClickListener implements View.OnClickListener {
    public final Food food;

    public AddFoodClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        food.bottomSheetDialog = new BottomSheetDialog(food);
        food.bottomSheetDialog.setContentView(R.layout.fragment_bottom_sheet_add_food);
        // The form is inflated by hand into v1 so that v1.getParent() can be reached further down.
        // The findViewById lookups below only find these views because v1 is set as the dialog's
        // content first.
        View v1 = food.getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_add_food, null);
        food.bottomSheetDialog.setContentView(v1);

        food.calorieEdit = (EditText) food.bottomSheetDialog.findViewById(R.id.edt_fragment_addfood_calery);
        food.nameEdit = (EditText) food.bottomSheetDialog.findViewById(R.id.edt_fragment_addfood_name);
        food.changeRateEdit = (EditText) food.bottomSheetDialog.findViewById(R.id.edt_fragment_addfood_changerate1);
        food.saltEdit = (EditText) food.bottomSheetDialog.findViewById(R.id.edt_fragment_addfood_salt);
        food.sugarEdit = (EditText) food.bottomSheetDialog.findViewById(R.id.edt_fragment_addfood_suger);
        food.categorySpinner = (Spinner) food.bottomSheetDialog.findViewById(R.id.sp_fragment_addfood_category);
        food. localUnitEdit = (EditText) food.bottomSheetDialog.findViewById(R.id.edt_fragment_addfood_local_unit1);
        food.submitButton = (Button) food.bottomSheetDialog.findViewById(R.id.btn_fragment_bottom_addfood_sabt);
        food.fibreEdit = (EditText) food.bottomSheetDialog.findViewById(R.id.edt_fragment_addfood_fibr);
        food.pureCarbEdit = (EditText) food.bottomSheetDialog.findViewById(R.id.edt_fragment_addfood_pure_carb);
        food. fatEdit = (EditText) food.bottomSheetDialog.findViewById(R.id.edt_fragment_addfood_fat);
        food.proteinEdit = (EditText) food.bottomSheetDialog.findViewById(R.id.edt_fragment_addfood_protein);
        food.charbiEshbaEdit = (EditText) food.bottomSheetDialog.findViewById(R.id.edt_fragment_addfood_charbi_eshba);
        food.charbiGheyrEshbaEdit = (EditText) food.bottomSheetDialog.findViewById(R.id.edt_fragment_addfood_charbi_gheyr_eshba);

        // Twenty-one category labels in a fixed order. The spinner reports a selection by its
        // index in this list, so inserting or moving a label shifts every later index.
        List<String> c = new ArrayList<>();
        c.add("میوه");
        c.add("سبزیجات");
        c.add("گوشت");
        c.add("لبنیات");
        c.add("نان و غلات");
        c.add("حبوبات");
        c.add("شیرینی");
        c.add("اجیل");
        c.add("روغن");
        c.add(" نوشیدنی");
        c.add("فست فود");
        c.add("غدا");
        c.add("تنقلات");
        c.add("ادویه");
        c.add("سس");
        c.add("ترشیجات");
        c.add("سوپ");
        c.add("سالاد");
        c.add("غدا کودک");
        c.add("غدا چینی");
        c.add("متفرقه");
        ArrayAdapter<String> dataAdapterC = new ArrayAdapter<>(food,
                android.R.layout.simple_spinner_item, c);
        dataAdapterC.setDropDownViewResource(R.layout.spinner_food_meal);
        // Apply the adapter to the spinner
        food.categorySpinner.setAdapter(dataAdapterC);
        // The listener is attached on each new dialog, because submitButton is replaced by this
        // dialog's button on every click.
        food.submitButton.setOnClickListener(new FoodSubmitListener(food));

        ((View) v1.getParent()).setBackgroundColor(food.getResources().getColor(android.R.color.transparent));// make dialog itself transparent

        // Shown only after the views, the adapter and the submit listener are wired.
        food.bottomSheetDialog.show();

    }
}

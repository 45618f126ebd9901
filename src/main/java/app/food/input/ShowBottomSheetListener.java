/*
 * It opens the free-entry bottom sheet on the Food screen. First it highlights the lnFoodAzad
 * category, then builds the dialog and stores its form views in fields of the Food screen. Next it
 * fills the meal spinner with five meal names and attaches the spinner and send-button listeners.
 * Finally it clears the sheet container's background and shows the dialog.
 */
package app.food.input;

import android.view.View;
import android.widget.ArrayAdapter;

import com.example.jazireh.Food.Food;
import com.example.jazireh.R;

import java.util.ArrayList;

public class ShowBottomSheetListener implements View.OnClickListener {
    private final Food food;

    public ShowBottomSheetListener(Food instance) {
        this.food = instance;
    }

    @Override
    public void onClick(View view) {
        Food.highlightCategory(food, food.lnFoodAzad);
        food.freeSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(food);
        food.freeSheetDialog.setContentView(R.layout.fragment_bottom_sheet_food_free);
        View contentView = food.getLayoutInflater().inflate(R.layout.fragment_bottom_sheet_food_free, null);
        // The content is set a second time with a view inflated here. This lets contentView's
        // parent be reached below to make the container background transparent.
        food.freeSheetDialog.setContentView(contentView);
        // These lookups run after the content is set, because findViewById on the dialog searches
        // only its current content.
        food.sendButton = food.freeSheetDialog.findViewById(R.id.btn_food_sabtFree);
        food.addFoodTimeImage = food.freeSheetDialog.findViewById(R.id.img_bottomsheetFree_time);
        food.spinner = food.freeSheetDialog.findViewById(R.id.sp_Food_meal_free);
        food.freeNameEdit = food.freeSheetDialog.findViewById(R.id.edt_food_name);
        food.amountEdit = food.freeSheetDialog.findViewById(R.id.edt_food_calory);
        final ArrayList<String> typeList = new ArrayList<>();
        typeList.add("صبحانه");
        typeList.add("ناهار");
        typeList.add("شام");
        typeList.add("میان وعده صبح");
        typeList.add("میان وعده عصر");
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(food, android.R.layout.simple_spinner_item, typeList);
        arrayAdapter.setDropDownViewResource(R.layout.spinner_food_meal);
        food.spinner.setAdapter(arrayAdapter);
        // The form's field values are read by SpinnerSelectListener and RegisterClickListener
        // through the shared Food instance.
        food.spinner.setOnItemSelectedListener(new SpinnerSelectListener(food));
        food.sendButton.setOnClickListener(new RegisterClickListener(food));
        ((View) contentView.getParent()).setBackgroundColor(food.getResources().getColor(android.R.color.transparent));
        food.freeSheetDialog.show();
    }
}

/*
 * Handles the submit button of the new-food form on the Food screen. It validates the inputs and
 * rejects a name already in the list. It maps the spinner choice to a category id, then stores the
 * food and one portion row. The screen's in-memory lists are updated to match the database, and
 * the matching category is shown and highlighted. After a confirmation toast, it opens a dialog
 * whose buttons either send the new food and portion to the server or close the dialog. On any
 * failed check, only a deny toast is shown.
 */
package app.food.input;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.model.FoodItem;
import app.model.FoodPortion;
import app.util.UiHelpers;
import com.example.jazireh.Food.Food;
import com.example.jazireh.R;

public class FoodSubmitListener implements View.OnClickListener {
    private final Food food;

    public FoodSubmitListener(Food instance) {
        this.food = instance;
    }

    @Override
    public void onClick(View view) {
        // Name and calories must be non-blank, and every numeric field, including the factor, must
        // pass Food.isDecimalInput. If any check fails, the deny toast at the end is shown and
        // nothing is stored.
        if (food.nameEdit.getText().toString().trim().length() > 0 && food.calorieEdit.getText().toString().trim().length() > 0 && Food.isDecimalInput(food, "datDare", food.calorieEdit.getText().toString()) && Food.isDecimalInput(food, "datDare", food.changeRateEdit.getText().toString()) && Food.isDecimalInput(food, "datDare", food.proteinEdit.getText().toString()) && Food.isDecimalInput(food, "datDare", food.fatEdit.getText().toString()) && Food.isDecimalInput(food, "datDare", food.pureCarbEdit.getText().toString()) && Food.isDecimalInput(food, "datDare", food.fibreEdit.getText().toString()) && Food.isDecimalInput(food, "datDare", food.sugarEdit.getText().toString()) && Food.isDecimalInput(food, "datDare", food.saltEdit.getText().toString()) && Food.isDecimalInput(food, "datDare", food.charbiEshbaEdit.getText().toString()) && Food.isDecimalInput(food, "datDare", food.charbiGheyrEshbaEdit.getText().toString())) {
            boolean availability = false;
            // This is an exact, case-sensitive match on the untrimmed name, so "Rice " and "Rice"
            // count as different foods.
            for (int i = 0; i < food.foodList.size(); i++) {
                if (food.foodList.get(i).name.equals(food.nameEdit.getText().toString())) {
                    availability = true;
                    // Setting i to the last index makes the loop's increment end it after the
                    // first match.
                    i = food.foodList.size() - 1;
                }
            }
            if (!availability) {

                // map spinner position to category id
                int categoryIndex = 0;
                // Positions 0 to 12 map to ids 1 to 13, and 13 to 17 map to 20, 21, 23, 25 and 26.
                // Positions from 18 up add 10, so position 18 gives 28 and position 20 gives 30.
                if (food.categorySpinner.getSelectedItemPosition() < 13) {
                    categoryIndex = food.categorySpinner.getSelectedItemPosition() + 1;
                } else if (food.categorySpinner.getSelectedItemPosition() == 13) {
                    categoryIndex = 20;
                } else if (food.categorySpinner.getSelectedItemPosition() == 14) {
                    categoryIndex = 21;
                } else if (food.categorySpinner.getSelectedItemPosition() == 15) {
                    categoryIndex =23;
                } else if (food.categorySpinner.getSelectedItemPosition() == 16) {
                    categoryIndex = 25;
                } else if (food.categorySpinner.getSelectedItemPosition() == 17) {
                    categoryIndex = 26;
                } else if (food.categorySpinner.getSelectedItemPosition() > 17) {
                    categoryIndex = food.categorySpinner.getSelectedItemPosition() + 10;
                }

                // A blank portion title is stored as "-" and a blank factor as 1 (the unit then
                // counts as one gram), so the row never holds an empty string.
                String portionName = !food.localUnitEdit.getText().toString().trim().equals("") ? food.localUnitEdit.getText().toString() : "-";
                String factor = !food.changeRateEdit.getText().toString().trim().equals("") ? food.changeRateEdit.getText().toString() : "1";
                    // Each nutrient is parsed through Food.parseFloatOrZero and stored back as
                    // text, so a parsed 2.5 is saved as "2.5".
                    Float protein = Food.parseFloatOrZero(food, food.proteinEdit.getText().toString());
                    Float fat = Food.parseFloatOrZero(food, food.fatEdit.getText().toString());
                    Float carb = Food.parseFloatOrZero(food, food.pureCarbEdit.getText().toString());
                    Float fiber = Food.parseFloatOrZero(food, food.fibreEdit.getText().toString());
                    Float sugar = Food.parseFloatOrZero(food, food.sugarEdit.getText().toString());
                    Float salt = Food.parseFloatOrZero(food, food.saltEdit.getText().toString());
                    Float saturatedFat = Food.parseFloatOrZero(food, food.charbiEshbaEdit.getText().toString());
                    Float unsaturatedFat = Food.parseFloatOrZero(food, food.charbiGheyrEshbaEdit.getText().toString());
                    FoodItem mFood = new FoodItem();
                    mFood.name = food.nameEdit.getText().toString();
                    mFood.favorite=0;
                    mFood.categoryId = categoryIndex;
                    // Calories are stored exactly as typed, without parsing.
                    mFood.totalCalorie = food.calorieEdit.getText().toString();
                    mFood.totalProtein = protein + "";
                    mFood.totalFat = fat + "";
                    mFood.sugar=sugar+"";
                    mFood.totalCarb=carb+"";
                    mFood.sodium=salt+"";
                    mFood.fiber=fiber+"";
                    mFood.transFat=unsaturatedFat+"";
                    mFood.saturatedFat=saturatedFat+"";
                    mFood.createdAt = "1";
                    // The row id returned by insertItem is narrowed to int. It becomes the food's
                    // id and the portion's foodId, which links the portion to this food.
                    long id = food.foodDatabase.insertItem(mFood);
                    mFood.id = (int) id;
                    FoodPortion newPortion = new FoodPortion();
                    newPortion.unitName = portionName;
                    newPortion.factor = factor;
                    newPortion.foodId = (int) id;
                    newPortion.unitId = 1;
                    food.foodDatabase.insertPortion(newPortion);
                    // foodList, unitList and foodNames are appended here so that the in-memory
                    // lists match the rows just inserted.
                    food.foodList.add(mFood);
                    food.unitList.add(newPortion);
                    food.foodNames.add(food.nameEdit.getText().toString());
                    Food.filterFoodsByCategory(food, "" + categoryIndex);
                    LinearLayout selectedLayout = null;
                    // The switch turns the category id into the layout to highlight. An id with no
                    // case, such as 31 from spinner position 21, leaves selectedLayout null, and
                    // that null is passed to highlightCategory.
                    switch (String.valueOf(categoryIndex)) {
                        case "1":
                            selectedLayout = food.lnFoodFruit;
                            break;
                        case "2":
                            selectedLayout = food.lnFoodVegtable;
                            break;
                        case "3":
                            selectedLayout = food.lnFoodMeat;
                            break;
                        case "4":
                            selectedLayout = food.lnFoodDairy;
                            break;
                        case "5":
                            selectedLayout = food.lnFoodBread;
                            break;
                        case "6":
                            selectedLayout = food.lnFoodHobobat;
                            break;
                        case "7":
                            selectedLayout = food.lnFoodSweet;
                            break;
                        case "8":
                            selectedLayout = food.lnFoodAjil;
                            break;
                        case "9":
                            selectedLayout = food.lnFoodOil;
                            break;
                        case "10":
                            selectedLayout = food.lnFoodDrink;
                            break;
                        case "11":
                            selectedLayout = food.lnFoodFastfood;
                            break;
                        case "12":
                            selectedLayout = food.lnFoodFood;
                            break;
                        case "13":
                            selectedLayout = food.lnFoodTanagholat;
                            break;
                        case "20":
                            selectedLayout = food.lnFoodAdviyeh;
                            break;
                        case "21":
                            selectedLayout = food.lnFoodSous;
                            break;
                        case "23":
                            selectedLayout = food.lnFoodTorshi;
                            break;
                        case "25":
                            selectedLayout = food.lnFoodSoup;
                            break;
                        case "26":
                            selectedLayout = food.lnFoodSalad;
                            break;
                        case "28":
                            selectedLayout = food.lnFoodBaby;
                            break;
                        case "29":
                            selectedLayout = food.lnFoodChini;
                            break;
                        case "30":
                            selectedLayout = food.lnFoodElse;
                            break;
                    }
                    Food.highlightCategory(food, selectedLayout);
                    Toast toast = UiHelpers.makeFoodToast(food, ((LayoutInflater)
                            food.getSystemService(food.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.toast_custom, null));
                    TextView textView = toast.getView().findViewById(R.id.txt_customToast);
                UiHelpers.showToastWithText(textView, "غذای جدید با موفقیت ثبت شد", toast, Toast.LENGTH_SHORT);
                // The new dialog's share buttons get fresh listeners on every submit. Each
                // listener captures this food and portion, so a later tap sends only the newest
                // entry.
                food.showNewFoodDialog(3);
                food.txtShare.setText("دوست داری غذات رو با بقیه جزیره ای ها به اشتراک بذاری؟");
                food.newFoodDialog.show();
                food.txtShareYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // With a network connection, the dialog switches to its loading view and
                        // becomes non-cancelable while sendRequest posts the food and portion.
                        // Without one, only a toast is shown and the dialog stays open.
                        if (food.isNetworkAvailable()) {
                            food.txtShare.setText("در حال اشتراک گذاری،لطفا چند لحظه صبر کنید");
                            food.lnDialogNewfoodProgress.setVisibility(View.GONE);
                            food.lnDialogNewfoodLoad.setVisibility(View.VISIBLE);
                            food.newFoodDialog.setCancelable(false);
                            food.newFoodDialog.show();
                                food.sendRequest(food.serverUrl, "send", mFood, newPortion);

                        } else {
                            Toast.makeText(food, "لطفا اتصال به اینترنت خود را چک کنید", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                food.txtShareNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        food.newFoodDialog.dismiss();
                    }
                });
                // The entry bottom sheet is closed only on success; the duplicate and invalid
                // paths leave it open for correction.
                food.bottomSheetDialog.dismiss();
            } else {
                // This branch runs when the name already exists in foodList.
                Toast toast = UiHelpers.makeFoodToast(food, ((LayoutInflater)
                        food.getSystemService(food.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
                TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
                textView.setText("نام غذا تکراری است");
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }
        } else {
            Toast toast = UiHelpers.makeFoodToast(food, ((LayoutInflater)
                    food.getSystemService(food.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_custom_deny, null));
            TextView textView = toast.getView().findViewById(R.id.txt_customToastDeny);
            textView.setText("لطفا اطلاعات را درست وارد کنید");
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}

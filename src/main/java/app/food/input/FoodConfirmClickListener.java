/*
 * Handles the tap that checks for new foods. It highlights the lnFoodNew category and then, only
 * when a network is available, opens a dialog whose form depends on food.newFoodCount. With no new
 * foods, an OK button only closes the dialog. With a positive count, the user may accept, which
 * fetches, saves and reloads the foods and zeroes every new-food counter, or decline. When
 * offline, a short toast appears instead.
 */
package app.food.input;

import android.view.View;
import android.widget.Toast;

import com.example.jazireh.Food.Food;
import com.example.jazireh.Main.MainActivity;

public class FoodConfirmClickListener implements View.OnClickListener {
    public final Food food;

    public FoodConfirmClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        Food.highlightCategory(food, food.lnFoodNew);
        if (food.isNetworkAvailable()) {
            // A negative count matches neither branch, so no dialog opens.
            if (food.newFoodCount == 0) {
                food.showNewFoodDialog(1);
                food.newFoodDialog.show();
                food.txtNewfoodOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        food.newFoodDialog.dismiss();

                    }
                });
            } else if (food.newFoodCount > 0) {
                food.showNewFoodDialog(0);
                food.newFoodDialog.show();
                food.txtNewfoodMessage.setText(food.countNewFoods() + "غذای جدید اضافه شده است، آیا تمایل دارید به غذاهای خود اضافه کنید");
                food.txtNewfoodYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        food.fetchFoods();
                        food.newFoodDialog.dismiss();
                        // The sizes are read right after fetchFoods returns. Both counters are
                        // then zeroed, so the next tap takes the zero branch.
                        Food.saveFoodState(food, food.foodList.size(), (food.unitList.size()), "ok");

                        food.newFoods.clear();
                        food. newUnits.clear();
                        food.newFoodCountText.setText("");
                        food.newFoodDialog.dismiss();
                        MainActivity. newFoodsCount=0;
                        food.newFoodCount=0;
                        food.loadFoods();
                    }
                });
                food.txtNewfoodNo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        food.newFoodDialog.dismiss();

                    }
                });
            }
        }else{
            Toast.makeText(food, "لطفا اتصال به اینترنت را چک کنید", Toast.LENGTH_SHORT).show();
        }

    }
}

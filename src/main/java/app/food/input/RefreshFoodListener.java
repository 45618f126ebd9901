/*
 * It is a click handler that opens the Food screen's edit dialog through Food.showEditDialog.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class RefreshFoodListener implements View.OnClickListener {

    private final Food food;

    public RefreshFoodListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View view) {
        Food.showEditDialog(food);
    }
}

/*
 * On click, calls Food.highlightCategory with the lnFoodBaby view, then Food.filterFoodsByCategory
 * with code "28", in that order.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Option28ClickListener implements View.OnClickListener {
    public final Food food;

    public Option28ClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        Food.highlightCategory(food, food.lnFoodBaby);
        Food.filterFoodsByCategory(food, "28");
    }
}

/*
 * On click, calls Food.highlightCategory with the lnFoodMeat view, then Food.filterFoodsByCategory
 * with code "3", in that order.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Option3ClickListener implements View.OnClickListener {
    public final Food food;

    public Option3ClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        Food.highlightCategory(food, food.lnFoodMeat);
        Food.filterFoodsByCategory(food, "3");
    }
}

/*
 * On click, calls Food.highlightCategory with the lnFoodSalad view, then
 * Food.filterFoodsByCategory with code "26", in that order.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Option26ClickListener implements View.OnClickListener {
    public final Food food;

    public Option26ClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        Food.highlightCategory(food, food.lnFoodSalad);
        Food.filterFoodsByCategory(food, "26");
    }
}

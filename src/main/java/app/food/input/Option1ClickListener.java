/*
 * On click, calls Food.highlightCategory with the lnFoodFruit view, then
 * Food.filterFoodsByCategory with code "1", in that order.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Option1ClickListener implements View.OnClickListener {
    public final Food food;

    public Option1ClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        Food.highlightCategory(food, food.lnFoodFruit);
        Food.filterFoodsByCategory(food, "1");
    }
}

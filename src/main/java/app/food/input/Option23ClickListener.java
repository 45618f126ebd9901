/*
 * On click, calls Food.highlightCategory with the lnFoodTorshi view, then
 * Food.filterFoodsByCategory with code "23", in that order.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Option23ClickListener implements View.OnClickListener {
    public final Food food;

    public Option23ClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        Food.highlightCategory(food, food.lnFoodTorshi);
        Food.filterFoodsByCategory(food, "23");
    }
}

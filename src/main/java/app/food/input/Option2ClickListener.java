/*
 * On click, calls Food.highlightCategory with the lnFoodVegtable view, then
 * Food.filterFoodsByCategory with code "2", in that order.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Option2ClickListener implements View.OnClickListener {
    public final Food food;

    public Option2ClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        Food.highlightCategory(food, food.lnFoodVegtable);
        Food.filterFoodsByCategory(food, "2");
    }
}

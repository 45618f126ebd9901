/*
 * On click, calls Food.highlightCategory with the lnFoodHeart view, then
 * Food.filterFoodsByCategory with code "31", in that order.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Option31ClickListener implements View.OnClickListener {
    public final Food food;

    public Option31ClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        Food.highlightCategory(food, food.lnFoodHeart);
        Food.filterFoodsByCategory(food, "31");
    }
}

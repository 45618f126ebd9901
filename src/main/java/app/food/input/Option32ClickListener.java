/*
 * On click, calls Food.highlightCategory with the lnFoodMyfood view, then
 * Food.filterFoodsByCategory with code "32", in that order.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Option32ClickListener implements View.OnClickListener {
    public final Food food;

    public Option32ClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        Food.highlightCategory(food, food.lnFoodMyfood);
        Food.filterFoodsByCategory(food, "32");
    }
}

/*
 * On click, calls Food.highlightCategory with the lnFoodDairy view, then
 * Food.filterFoodsByCategory with code "4", in that order.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Option4ClickListener implements View.OnClickListener {
    public final Food food;

    public Option4ClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        Food.highlightCategory(food, food.lnFoodDairy);
        Food.filterFoodsByCategory(food, "4");
    }
}

/*
 * On click, calls Food.highlightCategory with the lnFoodAdviyeh view, then
 * Food.filterFoodsByCategory with code "20", in that order.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Option20ClickListener implements View.OnClickListener {
    public final Food food;

    public Option20ClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        Food.highlightCategory(food, food.lnFoodAdviyeh);
        Food.filterFoodsByCategory(food, "20");
    }
}

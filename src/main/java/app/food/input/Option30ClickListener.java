/*
 * On click, calls Food.highlightCategory with the lnFoodElse view, then Food.filterFoodsByCategory
 * with code "30", in that order.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Option30ClickListener implements View.OnClickListener {
    public final Food food;

    public Option30ClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        Food.highlightCategory(food, food.lnFoodElse);
        Food.filterFoodsByCategory(food, "30");
    }
}

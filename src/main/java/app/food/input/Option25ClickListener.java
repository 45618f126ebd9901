/*
 * On click, calls Food.highlightCategory with the lnFoodSoup view, then Food.filterFoodsByCategory
 * with code "25", in that order.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Option25ClickListener implements View.OnClickListener {
    public final Food food;

    public Option25ClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        Food.highlightCategory(food, food.lnFoodSoup);
        Food.filterFoodsByCategory(food, "25");
    }
}

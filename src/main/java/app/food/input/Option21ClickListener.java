/*
 * On click, calls Food.highlightCategory with the lnFoodSous view, then Food.filterFoodsByCategory
 * with code "21", in that order.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Option21ClickListener implements View.OnClickListener {
    public final Food food;

    public Option21ClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        Food.highlightCategory(food, food.lnFoodSous);
        Food.filterFoodsByCategory(food, "21");
    }
}

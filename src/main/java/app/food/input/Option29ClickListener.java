/*
 * On click, calls Food.highlightCategory with the lnFoodChini view, then
 * Food.filterFoodsByCategory with code "29", in that order.
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Option29ClickListener implements View.OnClickListener {
    public final Food food;

    public Option29ClickListener(Food food) {
        this.food = food;
    }

    @Override
    public void onClick(View v) {
        Food.highlightCategory(food, food.lnFoodChini);
        Food.filterFoodsByCategory(food, "29");
    }
}

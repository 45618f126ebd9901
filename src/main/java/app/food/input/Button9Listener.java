/*
 * Click handler for category button "9": highlights food.lnFoodOil, then filters the food list to
 * category "9".
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Button9Listener implements View.OnClickListener {
	public final Food food;

	public Button9Listener(Food food) {
		this.food = food;
	}

	@Override
	public void onClick(View v) {
		Food.highlightCategory(food, food.lnFoodOil);
		Food.filterFoodsByCategory(food, "9");
	}
}

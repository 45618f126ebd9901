/*
 * Click handler for category button "8": highlights food.lnFoodAjil, then filters the food list to
 * category "8".
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Button8Listener implements View.OnClickListener {
	public final Food food;

	public Button8Listener(Food food) {
		this.food = food;
	}

	@Override
	public void onClick(View v) {
		Food.highlightCategory(food, food.lnFoodAjil);
		Food.filterFoodsByCategory(food, "8");
	}
}

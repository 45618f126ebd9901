/*
 * Click handler for category button "12": highlights food.lnFoodFood, then filters the food list
 * to category "12".
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Button12Listener implements View.OnClickListener {
	public final Food food;

	public Button12Listener(Food food) {
		this.food = food;
	}

	@Override
	public void onClick(View v) {
		Food.highlightCategory(food, food.lnFoodFood);
		Food.filterFoodsByCategory(food, "12");
	}
}

/*
 * Click handler for category button "10": highlights food.lnFoodDrink, then filters the food list
 * to category "10".
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Button10Listener implements View.OnClickListener {
	public final Food food;

	public Button10Listener(Food food) {
		this.food = food;
	}

	@Override
	public void onClick(View v) {
		Food.highlightCategory(food, food.lnFoodDrink);
		Food.filterFoodsByCategory(food, "10");
	}
}

/*
 * Click handler for category button "5": highlights food.lnFoodBread, then filters the food list
 * to category "5".
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Button5Listener implements View.OnClickListener {
	public final Food food;

	public Button5Listener(Food food) {
		this.food = food;
	}

	@Override
	public void onClick(View v) {
		Food.highlightCategory(food, food.lnFoodBread);
		Food.filterFoodsByCategory(food, "5");
	}
}

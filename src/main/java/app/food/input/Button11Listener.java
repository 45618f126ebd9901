/*
 * Click handler for category button "11": highlights food.lnFoodFastfood, then filters the food
 * list to category "11".
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Button11Listener implements View.OnClickListener {
	public final Food food;

	public Button11Listener(Food food) {
		this.food = food;
	}

	@Override
	public void onClick(View v) {
		Food.highlightCategory(food, food.lnFoodFastfood);
		Food.filterFoodsByCategory(food, "11");
	}
}

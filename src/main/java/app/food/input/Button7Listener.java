/*
 * Click handler for category button "7": highlights food.lnFoodSweet, then filters the food list
 * to category "7".
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Button7Listener implements View.OnClickListener {
	public final Food food;

	public Button7Listener(Food food) {
		this.food = food;
	}

	@Override
	public void onClick(View v) {
		Food.highlightCategory(food, food.lnFoodSweet);
		Food.filterFoodsByCategory(food, "7");
	}
}

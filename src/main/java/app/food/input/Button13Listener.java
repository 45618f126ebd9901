/*
 * Click handler for category button "13": highlights food.lnFoodTanagholat, then filters the food
 * list to category "13".
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Button13Listener implements View.OnClickListener {
	public final Food food;

	public Button13Listener(Food food) {
		this.food = food;
	}

	@Override
	public void onClick(View v) {
		Food.highlightCategory(food, food.lnFoodTanagholat);
		Food.filterFoodsByCategory(food, "13");
	}
}

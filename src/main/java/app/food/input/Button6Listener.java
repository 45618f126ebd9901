/*
 * Click handler for category button "6": highlights food.lnFoodHobobat, then filters the food list
 * to category "6".
 */
package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;

public class Button6Listener implements View.OnClickListener {
	public final Food food;

	public Button6Listener(Food food) {
		this.food = food;
	}

	@Override
	public void onClick(View v) {
		Food.highlightCategory(food, food.lnFoodHobobat);
		Food.filterFoodsByCategory(food, "6");
	}
}

package app.food.input;

import android.view.View;

import com.example.jazireh.Food.Food;
import com.example.jazireh.Main.MainActivity;

/**
 * Click handler that reloads the food list through food.fetchFoods and then resets the shared
 * MainActivity.newFoodsCount counter to zero.
 */
public class ResetListener implements View.OnClickListener {
	public final Food food;

	public ResetListener(Food food) {
		this.food = food;
	}

	@Override
	public void onClick(View v) {
		food.fetchFoods();
		MainActivity.newFoodsCount = 0;
	}
}

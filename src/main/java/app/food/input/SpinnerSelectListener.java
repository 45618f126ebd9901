/*
 * Keeps food.selectedMeal in step with the meal spinner's selected item and refreshes the meal
 * icon through Food.setMealIconSecond; with no selection the icon is redrawn for the last stored
 * meal.
 */
package app.food.input;

import android.view.View;
import android.widget.AdapterView;

import com.example.jazireh.Food.Food;

public class SpinnerSelectListener implements AdapterView.OnItemSelectedListener {
	public final Food food;

	public SpinnerSelectListener(Food food) {
		this.food = food;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		food.selectedMeal = food.spinner.getSelectedItem().toString();
		Food.setMealIconSecond(food, food.selectedMeal);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		Food.setMealIconSecond(food, food.selectedMeal);
	}
}

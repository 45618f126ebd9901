/*
 * Rebuilds the visible food list on each change to food.searchEdit: it queries food.foodDatabase
 * with the typed text and some spelling variants, orders the hits so names starting with any
 * variant come first, and installs a fresh FoodListAdapter carrying the search strings.
 */
package app.food.input;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.jazireh.Food.Food;

public class SearchTextWatcher implements TextWatcher {
	public final Food food;

	public SearchTextWatcher(Food food) {
		this.food = food;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String searchText = food.searchEdit.getText().toString().trim();
		String searchTime = "";
		String searchFirstSpace = "";
		String searchSpace = "";

		if (!searchText.equals("")) {
			food.filteredFoods = food.foodDatabase.searchFoods(searchText.trim());

			// A leading "ا" is also tried as "آ", so a query typed with plain alef also finds
			// names that start with alef madda.
			if (searchText.contains("ا") && searchText.startsWith("ا")) {
				searchTime = searchText.replaceFirst("ا", "آ");
				food.filteredFoods.addAll(food.foodDatabase.searchFoods(searchTime));
			}

			// When the text or its alef variant contains spaces, the space-free forms are searched
			// too, e.g. "a b" also queries "ab"; all results are appended without removing
			// duplicates.
			if ((searchText.contains(" ")) | (searchTime.contains(" "))) {
				searchFirstSpace = searchText.replace(" ", "");
				food.filteredFoods.addAll(food.foodDatabase.searchFoods(searchFirstSpace));
				if (!searchTime.equals("")) {
					searchSpace = searchTime.replace(" ", "");
					food.filteredFoods.addAll(food.foodDatabase.searchFoods(searchSpace));
				}
			}
		}

		// categoryFoods and fruitFoods act as scratch lists for a stable split: prefix matches
		// first, the rest after, each kept in search order.
		food.categoryFoods.clear();
		food.fruitFoods.clear();
		for (int i = 0; i < food.filteredFoods.size(); i++) {
			if (food.filteredFoods.get(i).name.trim().startsWith(searchText) || !searchTime.equals("") && food.filteredFoods.get(i).name.trim().startsWith(searchTime) || !searchFirstSpace.equals("") && food.filteredFoods.get(i).name.trim().startsWith(searchFirstSpace) || !searchSpace.equals("") && food.filteredFoods.get(i).name.trim().startsWith(searchSpace))
				food.categoryFoods.add(food.filteredFoods.get(i));
			else food.fruitFoods.add(food.filteredFoods.get(i));
		}
		food.categoryFoods.addAll(food.fruitFoods);
		food.fruitFoods.clear();

		food.filteredFoods.clear();
		food.filteredFoods.addAll(food.categoryFoods);
		food.categoryFoods.clear();

		FoodListAdapter mAdapter = new FoodListAdapter(food, food.filteredFoods, food);
		food.foodRecycler.setAdapter(mAdapter);

		if (!searchText.equals("")) mAdapter.searchText = searchText;
		if (!searchTime.equals("")) mAdapter.searchPrefix = searchTime;
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}

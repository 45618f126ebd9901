/*
 * When an autocomplete suggestion is picked, searches foods by Persian name using the field's full
 * text rather than the clicked position. Only the first match is kept in filteredFoods and shown
 * in rvFoods through a new FoodListAdapter. Tapping that row stores it as selectedFood, then opens
 * and fills the food bottom sheet.
 */
package app.regime.ui;

import android.view.View;
import android.widget.AdapterView;

import app.food.input.FoodListAdapter;
import app.model.FoodItem;

import java.util.ArrayList;

public class FoodSuggestionClickListener implements AdapterView.OnItemClickListener {

    public final DietFragment fragment;

    public FoodSuggestionClickListener(DietFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DietFragment host = fragment;
        String searchTerm = host.autoFragmentFood.getText().toString();
        ArrayList<FoodItem> nameResults = new ArrayList<>();
        nameResults = (ArrayList<FoodItem>) host.foodDatabase.getFoodsByNameFa(searchTerm);
        // With no match, filteredFoods and the list's adapter keep their previous content.
        if (nameResults.size() > 0) {
            host.filteredFoods.clear();
            host.filteredFoods.add(nameResults.get(0));
            FoodListAdapter foodListAdapter = new FoodListAdapter(host.context, host.filteredFoods, new FoodListAdapter.ItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    host.selectedFood = new app.model.FoodItem();
                    host.selectedFood = host.filteredFoods.get(position);
                    if (host.selectedFood != null) {
                        DietFragment.showFoodBottomSheet(host);
                        DietFragment.fillFoodBottomSheet(fragment);
                    }

                }


            });
            host.rvFoods.setAdapter(foodListAdapter);

        }
    }
}

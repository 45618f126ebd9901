/*
 * On a tap in the food list, it takes the item at that position from the fragment's filtered foods
 * and stores it as the selected food. When the item is non-null, it shows the bottom sheet and
 * then fills it.
 */
package app.regime.ui;

import app.food.input.FoodListAdapter;
import app.model.FoodItem;

public class ItemSelectHandler implements FoodListAdapter.ItemClickListener {
    public final DietFragment owner;

    public ItemSelectHandler(DietFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int position) {
        owner.selectedFood = new FoodItem();
        owner.selectedFood = owner.filteredFoods.get(position);
        if (owner.selectedFood != null) {
            DietFragment.showFoodBottomSheet(owner);
            DietFragment.fillFoodBottomSheet(owner);
        }
    }
}

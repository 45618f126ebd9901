/*
 * Toggles a food's favorite flag when its heart icon is tapped. It looks up the stored record by
 * the row's id, reads its favorite value, shows the matching heart image and writes the opposite
 * value back to the food store.
 */
package app.food.input;

import com.bumptech.glide.Glide;

import android.view.View;

import com.example.jazireh.R;

public class FavoriteClickListener implements View.OnClickListener {

    private final FoodListAdapter adapter;
    private final int position;
    private final FoodListAdapter.FoodViewHolder holder;

    public FavoriteClickListener(FoodListAdapter adapter, int position, FoodListAdapter.FoodViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.filteredItems = adapter.foodStore.findFavorites(adapter.items.get(position).id);
        // This requires findFavorites to return at least one record. selectedPosition holds the
        // flag here: 0 becomes 1 and 1 becomes 0, and any other value leaves both the icon and the
        // store unchanged.
        adapter.selectedPosition = adapter.filteredItems.get(0).favorite;
        if (adapter.selectedPosition == 0) {
            Glide.with(adapter.context).load(R.drawable.ic_favorite_green400).into(holder.heartIcon);
            adapter.foodStore.setFavorite(adapter.filteredItems.get(0).id, 1);
        } else if (adapter.selectedPosition == 1) {
            Glide.with(adapter.context).load(R.drawable.ic_baseline_favorite_green400).into(holder.heartIcon);
            adapter.foodStore.setFavorite(adapter.filteredItems.get(0).id, 0);
        }
    }
}

/*
 * Switches the list between favorites only and all items for the active mode, "Plants" or
 * "Fruits", and swaps the favorite icon to match. Each click reloads the source list from scratch.
 * It then rebuilds the shared favoritePlants or favoriteFruits list and sets a new adapter on the
 * shared recycler view. The favoriteOn field on Plants records which view is showing and flips at
 * the end of each click.
 */
package app.plants.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.jazireh.Plants.Plants;
import com.example.jazireh.R;

public class FavoriteToggleClickListener implements View.OnClickListener {
    public final Plants plants;

    public FavoriteToggleClickListener(Plants plants) {
        this.plants = plants;
    }

    @Override
    public void onClick(View v) {
        // Favorites are off, so the list is narrowed to items whose favorite flag is 1; five
        // loaded plants flagged 1,0,1,0,0 leave two rows.
        if (!plants.favoriteOn) {
            if (plants.mode.equals("Plants")) {
                // Emptied before the reload so earlier rows don't remain in the list.
                plants.plantItems.clear();
                plants.loadPlants();
                // Nothing is rebuilt unless more than two items load; with two or fewer the old
                // adapter stays, though the icon and flag below still change.
                if (plants.plantItems.size() > 2) {
                    plants.favoritePlants.clear();
                    for (int i = 0; i < plants.plantItems.size(); i++) {
                        if (plants.plantItems.get(i).favorite == 1) {
                            plants.favoritePlants.add(plants.plantItems.get(i));
                        }
                    }
                    // A fresh adapter over the filtered list replaces whatever the recycler view
                    // was showing.
                    RecyclerView.Adapter favoriteAdapter = new PlantAdapter(plants, plants.favoritePlants);
                    plants.rc_pl_recyclerview.setAdapter(favoriteAdapter);
                }
            } else if (plants.mode.equals("Fruits")) {
                plants.fruitItems.clear();
                plants.loadFruits();
                if (plants.fruitItems.size() > 2) {
                    plants.favoriteFruits.clear();
                    for (int i = 0; i < plants.fruitItems.size(); i++) {
                        if (plants.fruitItems.get(i).favorite == 1) {
                            plants.favoriteFruits.add(plants.fruitItems.get(i));
                        }
                    }
                    RecyclerView.Adapter favoriteAdapter = new FruitAdapter(plants, plants.favoriteFruits);
                    plants.rc_pl_recyclerview.setAdapter(favoriteAdapter);
                }
            }
            // The icon and flag change on every click, whatever the mode and however many items
            // loaded.
            Glide.with(plants)
                    .load(R.drawable.ic_melnerix_fav)
                    .into(plants.fa_pl_favorite);
            plants.favoriteOn = true;
        } else if (plants.favoriteOn) {
            if (plants.mode.equals("Plants")) {
                plants.plantItems.clear();
                plants.loadPlants();
                if (plants.plantItems.size() > 2) {
                    plants.favoritePlants.clear();
                    for (int i = 0; i < plants.plantItems.size(); i++) {
                        plants.favoritePlants.add(plants.plantItems.get(i));
                    }
                    RecyclerView.Adapter favoriteAdapter = new PlantAdapter(plants, plants.favoritePlants);
                    plants.rc_pl_recyclerview.setAdapter(favoriteAdapter);
                }
            } else if (plants.mode.equals("Fruits")) {
                plants.fruitItems.clear();
                plants.loadFruits();
                if (plants.fruitItems.size() > 2) {
                    plants.favoriteFruits.clear();
                    for (int i = 0; i < plants.fruitItems.size(); i++) {
                        plants.favoriteFruits.add(plants.fruitItems.get(i));
                    }
                    RecyclerView.Adapter favoriteAdapter = new FruitAdapter(plants, plants.favoriteFruits);
                    plants.rc_pl_recyclerview.setAdapter(favoriteAdapter);
                }
            }
            Glide.with(plants)
                    .load(R.drawable.ic_melnerix_nofav)
                    .into(plants.fa_pl_favorite);
            plants.favoriteOn = false;
        }
    }

}

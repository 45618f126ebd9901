/*
 * Reloads the list for the active mode and shows every loaded item, which drops any favorites
 * filter. It copies the source list into the favorites list and sets a new adapter over it on the
 * recycler view.
 */
package app.plants.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.jazireh.Plants.Plants;

public class RefreshClickListener implements View.OnClickListener {
    public final Plants plants;

    public RefreshClickListener(Plants plants) {
        this.plants = plants;
    }

    @Override
    public void onClick(View v) {
        if (plants.mode.equals("Plants")) {
            // Emptied first so the reload doesn't leave earlier rows in place.
            plants.plantItems.clear();
            plants.loadPlants();
            // Only when more than two items load; otherwise the view keeps its previous adapter
            // and contents.
            if (plants.plantItems.size() > 2) {
                plants.favoritePlants.clear();
                for (int i = 0; i < plants.plantItems.size(); i++) {
                    // The favorites list doubles as the display list, the same one
                    // FavoriteToggleClickListener fills.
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
    }

}

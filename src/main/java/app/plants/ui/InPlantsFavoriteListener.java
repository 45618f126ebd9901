/*
 * Flips the favourite flag of the plant shown on the InPlants screen. It takes the first loaded
 * plant's id, reads its stored flag, then writes the opposite value and shows the matching heart
 * icon.
 */
package app.plants.ui;

import android.database.Cursor;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.jazireh.Plants.InPlants;
import com.example.jazireh.R;

public class InPlantsFavoriteListener implements View.OnClickListener {
    public final InPlants plants;

    public InPlantsFavoriteListener(InPlants plants) {
        this.plants = plants;
    }

    @Override
    public void onClick(View v) {
        // With nothing loaded there is no row to toggle.
        if (plants.plantList.isEmpty()) {
            return;
        }
        int id = plants.plantList.get(0).id;
        Cursor data = plants.plantDao.getById(id);
        data.moveToFirst();
        while (!data.isAfterLast()) {
            // Column 9 holds the plant's flag; the last row read wins.
            plants.favoriteState = data.getInt(9);
            data.moveToNext();
        }

        // Only 0 and 1 are handled; any other stored value leaves both the row and the icon
        // unchanged.
        if (plants.favoriteState == 0) {
            plants.plantDao.setBookmark(id, 1);
            // ic_favorite2 marks the newly set favourite, and ic_favorite1 the cleared one.
            Glide.with(plants).load(R.drawable.ic_favorite2)
                    .into(plants.likePlantButton);
        } else if (plants.favoriteState == 1) {
            plants.plantDao.setBookmark(id, 0);
            Glide.with(plants).load(R.drawable.ic_favorite1)
                    .into(plants.likePlantButton);
        }
    }
}

/*
 * Flips the favourite flag of the fruit shown on the InPlants screen. It takes the first loaded
 * fruit's id, reads its stored flag, then writes the opposite value and shows the matching heart
 * icon.
 */
package app.plants.ui;

import android.database.Cursor;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.jazireh.Plants.InPlants;
import com.example.jazireh.R;

public class InPlantsSecondFavoriteListener implements View.OnClickListener {
    public final InPlants plants;

    public InPlantsSecondFavoriteListener(InPlants plants) {
        this.plants = plants;
    }

    @Override
    public void onClick(View v) {
        // With nothing loaded there is no row to toggle.
        if (plants.fruitList.isEmpty()) {
            return;
        }
        int id = plants.fruitList.get(0).id;
        Cursor data = plants.fruitDao.getById(id);
        data.moveToFirst();
        while (!data.isAfterLast()) {
            // The fruit table keeps the flag in column 16, not 9 as the plant table does; the last
            // row read wins.
            plants.favoriteState = data.getInt(16);
            data.moveToNext();
        }

        // Only 0 and 1 are handled; any other stored value leaves both the row and the icon
        // unchanged.
        if (plants.favoriteState == 0) {
            plants.fruitDao.setBookmark(id, 1);
            Glide.with(plants).load(R.drawable.ic_favorite2)
                    .into(plants.likeFruitButton);
        } else if (plants.favoriteState == 1) {
            plants.fruitDao.setBookmark(id, 0);
            Glide.with(plants).load(R.drawable.ic_favorite1)
                    .into(plants.likeFruitButton);
        }
    }
}

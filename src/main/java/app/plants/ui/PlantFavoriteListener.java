/*
 * Toggles a plant's favourite flag on tap. It reads the stored flag, writes the opposite value,
 * mirrors that value into the adapter's list and swaps the icon.
 */
package app.plants.ui;

import android.database.Cursor;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.jazireh.R;

import app.database.PlantsDatabase;

public class PlantFavoriteListener implements View.OnClickListener {
    public final PlantAdapter adapter;
    /**
     * Holds the plant id the adapter passes, and is used as that id for both the lookup and the
     * update.
     */
    public final int position;
    public final PlantAdapter.PlantViewHolder holder;

    public PlantFavoriteListener(PlantAdapter adapter, int position, PlantAdapter.PlantViewHolder holder) {
        this.adapter  = adapter;
        this.position = position;
        this.holder   = holder;
    }

    @Override
    public void onClick(View v) {
        PlantsDatabase database = new PlantsDatabase(adapter.context);
        Cursor data = database.getById(position);
        data.moveToFirst();
        while (!data.isAfterLast()) {
            // Column 9 holds the flag in the plant table; if several rows come back, the last one
            // wins.
            adapter.favorite = data.getInt(9);
            data.moveToNext();
        }

        // A flag of 0 becomes 1, and any other value becomes 0. With no rows, favorite keeps the
        // value from an earlier click.
        if (adapter.favorite == 0){
            adapter.plantDb.setBookmark(position,1);
            // getAdapterPosition gives the holder's current slot, so the list entry updated is the
            // one now shown.
            adapter.plants.get(holder.getAdapterPosition()).favorite = 1;
            Glide.with(adapter.context).load(R.drawable.ic_melnerix_fav).into(holder.favoriteView);
        }
        else {
            adapter.plantDb.setBookmark(position,0);
            adapter.plants.get(holder.getAdapterPosition()).favorite = 0;
            Glide.with(adapter.context).load(R.drawable.ic_melnerix_nofav).into(holder.favoriteView);
        }
    }
}

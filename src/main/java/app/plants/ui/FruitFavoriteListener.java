/*
 * Toggles a fruit's favourite flag on tap. It reads the stored flag, writes the opposite value,
 * mirrors that value into the adapter's list and swaps the icon.
 */
package app.plants.ui;

import android.database.Cursor;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.jazireh.R;

import app.database.FruitDatabase;

public class FruitFavoriteListener implements View.OnClickListener {
    public final FruitAdapter adapter;
    /**
     * Holds the fruit id the adapter passes, and is used as that id for both the lookup and the
     * update.
     */
    public final int position;
    public final FruitAdapter.FruitViewHolder holder;

    public FruitFavoriteListener(FruitAdapter adapter, int position, FruitAdapter.FruitViewHolder holder) {
        this.adapter  = adapter;
        this.position = position;
        this.holder   = holder;
    }
    @Override
    public void onClick(View v) {
        FruitDatabase database = new FruitDatabase(adapter.context);
        Cursor data = database.getById(position);
        data.moveToFirst();
        while (!data.isAfterLast()) {
            // Column 16 holds the flag; if several rows come back, the last one wins.
            adapter.favorite = data.getInt(16);
            data.moveToNext();
        }

        // A flag of 0 becomes 1, and any other value becomes 0. With no rows, favorite keeps the
        // value from an earlier click.
        if (adapter.favorite == 0){
            adapter.fruitDb.setBookmark(position,1);
            // getAdapterPosition gives the holder's current slot, so the list entry updated is the
            // one now shown.
            adapter.fruits.get(holder.getAdapterPosition()).favorite = 1;
            Glide.with(adapter.context).load(R.drawable.ic_melnerix_fav).into(holder.favoriteView);
        }
        else {
            adapter.fruitDb.setBookmark(position,0);
            adapter.fruits.get(holder.getAdapterPosition()).favorite = 0;
            Glide.with(adapter.context).load(R.drawable.ic_melnerix_nofav).into(holder.favoriteView);
        }
    }
}

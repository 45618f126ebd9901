/*
 * Flips the favourite flag of one list row when its heart is tapped. Unlike the detail dialog, it
 * reads the current flag from the database. It queries the row by id in the mode's table and
 * stores column 3 of the last returned row in the adapter's shared favState. It then writes the
 * opposite value, swaps the holder's icon and mirrors the value into the item at itemIndex before
 * asking the adapter to rebind.
 */
package app.melnerix.ui;

import android.database.Cursor;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.jazireh.R;

public class FavoriteToggleListener implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final int rowId;
    public final ItemAdapter.ItemViewHolder holder;
    public final int itemIndex;

    /**
     * rowId is the item's type value used as the database id; itemIndex is the adapter position at
     * bind time.
     */
    public FavoriteToggleListener(ItemAdapter adapter, int rowId, ItemAdapter.ItemViewHolder holder, int itemIndex) {
        this.adapter = adapter;
        this.rowId = rowId;
        this.holder = holder;
        this.itemIndex = itemIndex;
    }

    @Override
    public void onClick(View v) {
        if (adapter.mode.equals("Melnerix")) {
            Cursor cursor = adapter.database.getMelnerixById(rowId);
            // If the query returns no row the loop never runs, and favState keeps whatever the
            // last bind or click left there, so the toggle acts on that value.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                adapter.favState = cursor.getInt(3);
                cursor.moveToNext();
            }
            // Example: database flag 0 stores 1, loads the filled heart and sets
            // items[itemIndex].favorite to 1; a flag of 1 does the reverse; any other value
            // changes nothing.
            if (adapter.favState == 0) {
                adapter.database.setMelnerixFavorite(rowId, 1);
                Glide.with(adapter.context).load(R.drawable.ic_melnerix_fav).into(holder.likeImage);
                adapter.items.get(itemIndex).favorite = 1;
            } else if (adapter.favState == 1) {
                adapter.database.setMelnerixFavorite(rowId, 0);
                Glide.with(adapter.context).load(R.drawable.ic_melnerix_nofav).into(holder.likeImage);
                adapter.items.get(itemIndex).favorite = 0;
            }
        } else if (adapter.mode.equals("Aragh")) {
            // Same read as the Melnerix branch, but against the aragh table. Column 3 is taken to
            // hold the favourite flag.
            Cursor cursor = adapter.database.getReadableDatabase()
                    .rawQuery("SELECT*FROM aragh WHERE id =? ", new String[]{String.valueOf(rowId)});
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                adapter.favState = cursor.getInt(3);
                cursor.moveToNext();
            }
            if (adapter.favState == 0) {
                adapter.database.setAraghFavorite(rowId, 1);
                Glide.with(adapter.context).load(R.drawable.ic_melnerix_fav).into(holder.likeImage);
                adapter.items.get(itemIndex).favorite = 1;
            } else if (adapter.favState == 1) {
                adapter.database.setAraghFavorite(rowId, 0);
                Glide.with(adapter.context).load(R.drawable.ic_melnerix_nofav).into(holder.likeImage);
                adapter.items.get(itemIndex).favorite = 0;
            }
        }
        // The rebind reloads every row's icon from the items' favorite fields, keeping them in
        // step with the value just written.
        adapter.notifyDataSetChanged();
    }
}

/*
 * Toggles the clicked workout's bookmark between "0" and "1". It reads the current value from
 * column 7 of the database row rather than from the list item. It then updates the heart image,
 * the database and the in-memory item together, so that a later onBindViewHolder shows the same
 * state.
 */
package app.workout.ui;

import android.database.Cursor;
import com.bumptech.glide.Glide;
import android.view.View;

import com.example.jazireh.R;

public class FavoriteClickListener implements View.OnClickListener {
    public final WorkoutAdapter adapter; public final int position;
    public final WorkoutAdapter.WorkoutViewHolder holder;
    public FavoriteClickListener(WorkoutAdapter adapter, int position, WorkoutAdapter.WorkoutViewHolder holder) {
        this.adapter = adapter; this.position = position; this.holder = holder;
    }
    @Override public void onClick(View view) {
        Cursor data = adapter.db.getById(adapter.items.get(position).id);
        data.moveToFirst();
        while (!data.isAfterLast()) {
            // parseInt throws NumberFormatException if the column is null or not numeric; any
            // value other than 0 or 1 leaves the image, the row and the item unchanged.
            adapter.favoriteState = Integer.parseInt(data.getString(7));
            data.moveToNext();
        }
        if (adapter.favoriteState == 0) {
            Glide.with(adapter.context)
                    .load(R.drawable.ic_heart_2)
                    .into(holder.heartView);
            adapter.db.setBookmark(adapter.items.get(position).id, "1");
            adapter.items.get(position).bookmark = "1";
        }
        else if (adapter.favoriteState == 1) {
            Glide.with(adapter.context)
                    .load(R.drawable.ic_heart_1)
                    .into(holder.heartView);
            adapter.db.setBookmark(adapter.items.get(position).id, "0");
            adapter.items.get(position).bookmark = "0";
        }
    }
}

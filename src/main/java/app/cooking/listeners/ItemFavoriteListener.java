/*
 * Toggles the favorite flag of one list row when its heart is tapped, using the adapter's database
 * helper and the position and holder captured at bind time. It reads the stored flag into the
 * adapter's shared favoriteState, then writes the flipped value and sets the heart filled or grey
 * to match.
 */
package app.cooking.listeners;

import android.database.Cursor;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.jazireh.R;

/** Toggle favorite state on the heart icon. */
public class ItemFavoriteListener implements View.OnClickListener {

    public final CookAdapter adapter;
    public final int position;
    public final CookAdapter.CookViewHolder holder;

    public ItemFavoriteListener(CookAdapter adapter, int position, CookAdapter.CookViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        Cursor data = adapter.contentDao.getContentById(adapter.items.get(position).id);
        data.moveToFirst();
        // Column 6 holds the flag, and the last row read decides. With no matching row,
        // favoriteState keeps whatever an earlier click left in it.
        while (!data.isAfterLast()) {
            adapter.favoriteState = data.getInt(6);
            data.moveToNext();
        }
        if (adapter.favoriteState == 0) {
            Glide.with(adapter.context).load(R.drawable.ic_heart_2).into(holder.heart);
            adapter.contentDao.setContentFavorite(adapter.items.get(position).id, 1);
        } else if (adapter.favoriteState == 1) {
            Glide.with(adapter.context).load(R.drawable.ic_heart_grey).into(holder.heart);
            adapter.contentDao.setContentFavorite(adapter.items.get(position).id, 0);
        }
    }
}

/*
 * Toggles the favorite flag of the first item in the Cook2 screen's list. It reads the current
 * flag from the database, writes the flipped value, and sets the heart filled or white to match.
 */
package app.cooking.listeners;

import android.database.Cursor;
import android.view.View;

import com.bumptech.glide.Glide;
import com.example.jazireh.R;
import com.example.jazireh.cooking.Cook2;

public class CookFavoriteListener implements View.OnClickListener {

    public final Cook2 cook;

    public CookFavoriteListener(Cook2 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        Cursor data = cook.db.getContentById(cook.items.get(0).id);
        data.moveToFirst();
        while (!data.isAfterLast()) {
            cook.favorite = data.getInt(6);
            data.moveToNext();
        }
        // A flag other than 0 or 1 changes neither the icon nor the database.
        if (cook.favorite == 0) {
            Glide.with(cook).load(R.drawable.ic_heart_2)
                    .into(cook.heart);
            cook.db.setContentFavorite(cook.items.get(0).id, 1);
        } else if (cook.favorite == 1) {
            Glide.with(cook).load(R.drawable.ic_heart_white)
                    .into(cook.heart);
            cook.db.setContentFavorite(cook.items.get(0).id, 0);
        }
    }
}

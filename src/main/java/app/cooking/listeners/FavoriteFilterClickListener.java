/*
 * Switches the heart icon to its orange drawable with Glide and replaces the recipe list with the
 * Contents rows whose favorite column is 1, building a fresh CookAdapter over them.
 */
package app.cooking.listeners;

import android.database.Cursor;
import android.view.View;

import com.example.jazireh.R;
import com.example.jazireh.cooking.Cook1;

import java.util.ArrayList;

public class FavoriteFilterClickListener implements View.OnClickListener {
    public final Cook1 cook;

    public FavoriteFilterClickListener(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void onClick(View v) {
        com.bumptech.glide.Glide.with(cook).load(R.drawable.ic_heart_2_orange).into(cook.heartImage);
        // The old list is emptied before the field is pointed at the new one.
        cook.filteredCooks.clear();
        ArrayList<ContentItem> favorites = new ArrayList<>();
        Cursor C = cook.dataHelper.getReadableDatabase()
                .rawQuery(" SELECT*FROM Contents WHERE favorite =? ", new String[]{String.valueOf(1)});
        C.moveToFirst();
        while (!C.isAfterLast()) {
            ContentItem cookItem = new ContentItem();
            cookItem.id = C.getInt(0);
            cookItem.subId = C.getInt(1);
            cookItem.title = C.getString(2);
            cookItem.description = C.getString(3);
            C.getString(4);
            cookItem.favorite = C.getInt(6);
            if (C.getInt(6) == 1) {
                favorites.add(cookItem);
            }
            C.moveToNext();
        }
        cook.filteredCooks = favorites;
        // A new adapter is set each time, so the list shows exactly these rows; with no favorites
        // it shows none.
        CookAdapter adapter = new CookAdapter(cook, cook.filteredCooks);
        cook.cookList.setAdapter(adapter);
    }
}

/*
 * Reloads every Contents row into cook.cooks and its title into cook.cookNames. It then posts a
 * Runnable on cook.handler that gives the names to the search box and sets the view state to main,
 * so only that posted part touches widgets.
 */
package app.cooking.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ArrayAdapter;

import com.example.jazireh.cooking.Cook1;

public class ContentLoader implements Runnable {
    public final Cook1 cook;

    public ContentLoader(Cook1 cook) {
        this.cook = cook;
    }

    @Override
    public void run() {
        // Both lists are cleared first so a reload replaces rather than appends; an empty table
        // skips the loop.
        cook.cooks.clear();
        SQLiteDatabase db = cook.dataHelper.getReadableDatabase();
        Cursor C = db.rawQuery("SELECT*FROM Contents", null);
        cook.cookNames.clear();
        C.moveToFirst();
        while (!C.isAfterLast()) {
            ContentItem cookItem = new ContentItem();
            // Columns are read by index: 0 id, 1 subId, 2 title, 3 description, 6 favorite.
            cookItem.id = C.getInt(0);
            cookItem.subId = C.getInt(1);
            cookItem.title = C.getString(2);
            cook.cookNames.add(C.getString(2));
            cookItem.description = C.getString(3);
            cookItem.favorite = C.getInt(6);
            cook.cooks.add(cookItem);
            C.moveToNext();
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(cook, android.R.layout.simple_list_item_1, cook.cookNames);
        cook.handler.post(new Runnable() {
            @Override
            public void run() {
                cook.searchBox.setAdapter(adapter);
                cook.setViewState("main");
            }
        });
    }
}

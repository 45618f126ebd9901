/*
 * Loads each Contents row with the given sub_id into ContentItem objects for the Cook1 screen. The
 * query and the cursor walk run on whatever thread calls run(). The list swap is posted to
 * cook.handler, so it runs on that handler's thread, where the shared filteredCooks list is
 * refilled, wrapped in a fresh CookAdapter on cookList, and the screen set to its main state.
 */
package app.cooking.listeners;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.jazireh.cooking.Cook1;

import java.util.ArrayList;

public class LoadContentsTask implements Runnable {

    public final Cook1 cook;
    public final int subId;

    public LoadContentsTask(Cook1 cook, int subId) {
        this.cook = cook;
        this.subId = subId;
    }

    @Override
    public void run() {
        SQLiteDatabase db = cook.dataHelper.getReadableDatabase();
        Cursor data = db.rawQuery(" SELECT*FROM Contents WHERE sub_id =? ",
                new String[]{String.valueOf(subId)});
        // Rows are gathered apart so the list holds only this category's rows.
        final ArrayList<ContentItem> rows = new ArrayList<>();
        // On an empty result, isAfterLast is true at once, so rows stays empty and the list is
        // cleared.
        data.moveToFirst();
        while (!data.isAfterLast()) {
            ContentItem obj = new ContentItem();
            obj.id = data.getInt(0);
            obj.subId = data.getInt(1);
            obj.title = data.getString(2);
            // The description stays empty; the list rows show only the title.
            obj.description = "";
            data.getString(4); // read but not used
            obj.favorite = data.getInt(6);
            rows.add(obj);
            data.moveToNext();
        }
        // The category loaded, also when it has no rows.
        cook.pendingCategory = subId;
        cook.handler.post(new Runnable() {
            @Override
            public void run() {
                cook.filteredCooks.clear();
                cook.filteredCooks.addAll(rows);
                final CookAdapter adapter = new CookAdapter(cook, cook.filteredCooks);
                cook.cookList.setAdapter(adapter);
                cook.setViewState("main");
                cook.handler.removeCallbacks(null);
                cook.handler.removeCallbacks(this);
            }
        });
    }
}

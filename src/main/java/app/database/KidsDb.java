/*
 * Keeps a list of kids in the SQLite table kids, held in a database file of the same name.
 * insertKid writes one Entry as a row and getKids reads every row back into Entry objects, mapping
 * kind to name, size to level and title to img.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.Entry;

import java.util.ArrayList;
import java.util.List;

public class KidsDb extends SQLiteOpenHelper {
    public long insertKid(Entry entry) {

        ContentValues values = new ContentValues();
        // The caller's id is written to the primary key, so a duplicate id makes insert fail and
        // return -1 instead of a new row id.
        values.put("id", entry.id);
        values.put("name", entry.kind);
        values.put("level", entry.size);
        values.put("img", entry.title);

        long inserted;
        inserted = this.getWritableDatabase().insert("kids",
                null, values);

        return inserted;
    }

    public List<Entry> getKids() {
        List<Entry> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // No WHERE or ORDER BY, so all rows come back in whatever order SQLite scans them;
        // positions 0 to 3 are id, name, level and img, and describtion is not read.
        Cursor cursor = db.rawQuery("SELECT*FROM kids", null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            Entry hour = new Entry();
            hour.id = cursor.getInt(0);
            hour.kind = cursor.getString(1);
            hour.size = cursor.getInt(2);
            hour.title = cursor.getString(3);
            list.add(hour);
            cursor.moveToNext();
        }

        return list;
    }

    public KidsDb(Context context) {
        super(context, "kids", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            String createTableQuery = "CREATE TABLE IF NOT EXISTS kids (";
            createTableQuery += " id INTEGER PRIMARY KEY AUTOINCREMENT ,";
            createTableQuery += " name TEXT ,";
            createTableQuery += "level INTEGER ,";
            createTableQuery += "img TEXT ,";
            createTableQuery += "describtion TEXT );";
            db.execSQL(createTableQuery);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}

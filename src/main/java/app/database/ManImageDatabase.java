/*
 * Keeps a local SQLite database file named man_img, created by this helper rather than copied from
 * assets, with one man_img table. PlantStats objects are written into it field by field and read
 * back by id in the same column order. The pairing of fields with columns in insertManImage and
 * getManImagesById must therefore stay in step.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.PlantStats;

import java.util.ArrayList;
import java.util.List;

public class ManImageDatabase extends SQLiteOpenHelper {

    public ManImageDatabase(Context context) {
        super(context, "man_img", null, 1);
    }

    /**
     * A failing CREATE is only printed, so the helper still records version 1 and onCreate does
     * not run again. Later inserts and queries then fail on the missing table.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {



        String man = "CREATE TABLE IF NOT EXISTS man_img ( id INTEGER PRIMARY KEY AUTOINCREMENT , name TEXT ,description TEXT ,timer_counter INTEGER ,gift TEXT ,calories FLOAT ,calories51_75 FLOAT ,calories76_90 FLOAT ,calories90 FLOAT );";

        try {
            db.execSQL(man);
        }catch (SQLiteException se){
            se.printStackTrace();
        }

    }

    /**
     * Empty, so raising the version passed to the constructor changes nothing in an existing file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    /**
     * Pairs fields with columns by position: for example, rank goes to id and height goes to
     * calories. Because id is set explicitly, a rank that is already stored makes insert return -1
     * instead of a new row id.
     */
    public long   insertManImage(PlantStats stats){

        ContentValues contentValues=new ContentValues();

        contentValues.put("id",stats.rank);
        contentValues.put("name",stats.name);
        contentValues.put("description",stats.family);
        contentValues.put("timer_counter",stats.count);
        contentValues.put("gift",stats.genus);
        contentValues.put("calories",stats.height);
        contentValues.put("calories51_75",stats.width);
        contentValues.put("calories76_90",stats.depth);
        contentValues.put("calories90",stats.weight);

        SQLiteDatabase db=getWritableDatabase();
        return db.insert("man_img",null,contentValues);


    }


    public List<PlantStats> getManImagesById(String id) {
        ArrayList<PlantStats> list = new ArrayList<>();

        PlantStats stats ;

        SQLiteDatabase db = getReadableDatabase();

        Cursor cur = db.rawQuery("SELECT*FROM man_img WHERE id =? ", new String[]{id});

                list.clear();
                cur.moveToFirst();
                while (!cur.isAfterLast()) {

                    stats = new PlantStats();


                    stats.rank = cur.getInt(0);
                    stats.name = cur.getString(1);
                    stats.family = cur.getString(2);
                    stats.count = cur.getInt(3);
                    stats.genus = cur.getString(4);
                    stats.height = cur.getFloat(5);
                    stats.width = cur.getFloat(6);
                    stats.depth = cur.getFloat(7);
                    stats.weight = cur.getFloat(8);
                    list.add(stats);
                    cur.moveToNext();
                }


        return list;
    }
}

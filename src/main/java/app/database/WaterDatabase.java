/*
 * Stores water entries in table_water and returns them as FruitSummary objects; each entry is a
 * user id, an integer value, and date and time text. The four readers filter by user, by date, by
 * any of seven dates, or by date and user. Each one clears and refills the single waterList field
 * and returns that same object, so a list a caller got earlier changes contents on the next read.
 * Because field initializers run in order, entries refers to that same list. Writes insert with a
 * caller-chosen id, change value by id, or empty the table.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.FruitSummary;

import java.util.ArrayList;
import java.util.List;

public class WaterDatabase extends SQLiteOpenHelper {


    static final String TABLE_WATER = "table_water";
    static final String DATABASE_NAME = "water";
    static final int DATABASE_VERSION =1;

    /**
     * Shared result buffer for every read method and its aliases, not a fresh list per call;
     * callers that keep results across reads must copy them.
     */
    public List<FruitSummary> waterList =new ArrayList<>();


    public WaterDatabase(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        try {
            // Column positions used by the readers are id 0, userId 1, value 2, date 3, time 4.
            db.execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_WATER+
                    " ( id" + " INTEGER PRIMARY KEY AUTOINCREMENT"
                    +" , userId"    + " INTEGER"
                    +" ,value"    + " INTEGER"
                    +" ,date"    + " TEXT"
                    +" ,time"    + " TEXT"
                    + " );"
            );
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

    }

    public List<FruitSummary> getWaterByUser(int userId) {

        // Cleared before the query runs, so a query that throws leaves the list empty.
        waterList.clear();
        String query = "SELECT*FROM " + TABLE_WATER +
        " WHERE userId =? ";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(userId)});
        cursor.moveToFirst();

        while (cursor.isAfterLast()==false)
        {
            FruitSummary water = new FruitSummary();

            water.id = cursor.getInt(0);
            water.userId = cursor.getInt(1);
            water.value =cursor.getInt(2);
            water.date =cursor.getString(3);
            water.time =cursor.getString(4);

            waterList.add(water);
            cursor.moveToNext();
        }
        cursor.close();
        return waterList;
    }

    public List<FruitSummary> getWaterByDate(String gregorianDate) {

        String query = "SELECT*FROM " + TABLE_WATER + " WHERE date =? ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{gregorianDate});
        // Here and in the next two readers the list is cleared only after the query runs, so a
        // failing query leaves the previous results in place.
        waterList.clear();

        cursor.moveToFirst();

        while (cursor.isAfterLast()==false)
        {
            FruitSummary water = new FruitSummary();

            water.id = cursor.getInt(0);
            water.userId = cursor.getInt(1);
            water.value = cursor.getInt(2);
            water.date =cursor.getString(3);
            water.time =cursor.getString(4);

            waterList.add(water);
            cursor.moveToNext();
        }
        cursor.close();
        return waterList;
    }

    /**
     * Requires at least seven dates: fewer makes date.get throw IndexOutOfBoundsException, and any
     * after the seventh are ignored. Passing the same date several times is harmless, since OR
     * matches each row once.
     */
    public List<FruitSummary> getWaterByDates(List<String> date) {

        StringBuilder builder = new StringBuilder();

        builder.append("SELECT * FROM ")
        .append(TABLE_WATER)
        .append(" WHERE date = ? OR date = ? OR date = ? OR  date = ? OR date = ? OR date = ? OR date = ? ");

        SQLiteDatabase db = this.getReadableDatabase();
        String query = builder.toString();
        // the seven dates are bound as arguments instead of being pasted into the SQL
        String[] args = new String[]{String.valueOf(date.get(0)), String.valueOf(date.get(1)), String.valueOf(date.get(2)),
                String.valueOf(date.get(3)), String.valueOf(date.get(4)), String.valueOf(date.get(5)), String.valueOf(date.get(6))};
        Cursor cursor = db.rawQuery(query,args);
        waterList.clear();
        cursor.moveToFirst();

        while (cursor.isAfterLast()==false)
        {
            FruitSummary water = new FruitSummary();

            water.id = cursor.getInt(0);
            water.userId = cursor.getInt(1);
            water.value = cursor.getInt(2);
            water.date =cursor.getString(3);
            water.time =cursor.getString(4);

            waterList.add(water);
            cursor.moveToNext();
        }
        cursor.close();
        return waterList;
    }

    public List<FruitSummary> getWaterByDateAndUser(String gregorianDate , int userId) {

        // userId is bound as text. The column's INTEGER affinity converts text such as "5" to the
        // number 5 before comparing, so the match still works.
        String query = "SELECT * FROM "+TABLE_WATER+" WHERE date = ? AND userId = ? ";
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor =db.rawQuery(query,new String[]{String.valueOf(gregorianDate), String.valueOf(userId)});
        waterList.clear();
        cursor.moveToFirst();
        while (cursor.isAfterLast()==false)
        {
            FruitSummary water = new FruitSummary();

            water.id = cursor.getInt(0);
            water.userId = cursor.getInt(1);
            water.value = cursor.getInt(2);
            water.date =cursor.getString(3);
            water.time =cursor.getString(4);

            waterList.add(water);
            cursor.moveToNext();
        }
        cursor.close();
        return waterList;
    }

    /**
     * The caller's id goes into the INTEGER PRIMARY KEY and so becomes the row id. If a row with
     * that id exists, insert fails and returns -1, which this method drops.
     */
    public void insertWater(FruitSummary water) {

        ContentValues values = new ContentValues();
        values.put("id",water.id);
        values.put("userId", water.userId);
        values.put("value",water.value);
        values.put("date",water.date);
        values.put("time",water.time);

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE_WATER, null, values);
    }

    /**
     * Changes only value; an id with no row updates nothing.
     */
    public void updateWaterValue(int id,int value) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("value", value);

        db.update(TABLE_WATER, values, "id =? ", new String[]{String.valueOf(id)});

    }

    /**
     * Deletes every row; waterList keeps whatever it held until the next read.
     */
    public void clearWater() {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_WATER, null, null);
    }

    // Other names the callers use for the list and methods above.
    public List<FruitSummary> entries = waterList;

    /**
     * These aliases return the shared waterList too, so the same overwriting applies.
     */
    public List<FruitSummary> getSummaries(String gregorianDate) {
        return getWaterByDate(gregorianDate);
    }

    public List<FruitSummary> findByDate(String gregorianDate, int userId) {
        return getWaterByDateAndUser(gregorianDate, userId);
    }

    public List<FruitSummary> getAll(int userId) {
        return getWaterByUser(userId);
    }

    public void updateGlasses(int id, int value) {
        updateWaterValue(id, value);
    }
}

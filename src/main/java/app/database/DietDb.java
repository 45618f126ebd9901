/*
 * Stores diet log rows in the single SQLite table dietuser, mapping each row to and from a
 * FruitDetails object. insertEntry writes one object as a new row, three query methods read rows
 * back by id, by date and user, or by usercaloryid, and deleteEntry, updateFood and
 * updateFoodWithCalory change existing rows by their id. Every read method depends on the column
 * order set in onCreate, because cursor values are taken by position 0 to 11. The trailing methods
 * only forward to these, so each behaves exactly like its target.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.FruitDetails;
import app.util.UiHelpers;

import java.util.ArrayList;
import java.util.List;

public class DietDb extends SQLiteOpenHelper {

    /**
     * Maps FruitDetails fields onto column names and skips id so AUTOINCREMENT assigns it;
     * SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
     */
    public long insertEntry(FruitDetails fd) {
        ContentValues values = new ContentValues();
        values.put("foodids", fd.name);
        values.put("foodnames", fd.latinName);
        values.put("meal", fd.description);
        values.put("percent", fd.season);
        values.put("calory", fd.score);
        values.put("date", fd.origin);
        values.put("time", fd.region);
        values.put("grameat", fd.imageName);
        values.put("vahedeat", fd.thumbnail);
        values.put("userId", fd.rank);
        values.put("usercaloryid", fd.count);
        long inserted = this.getWritableDatabase().insert("dietuser", null, values);
        return inserted;
    }

    public List<FruitDetails> getEntriesById(String id) {
        List<FruitDetails> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The bound text id is compared numerically with the INTEGER primary key, so at most one
        // row matches, e.g. "5" yields the row with id 5 or an empty list.
        Cursor cursor = db.rawQuery("SELECT*FROM dietuser WHERE id =? ", new String[]{id});
        // When nothing matches, moveToFirst leaves the cursor after the last row, so the loop is
        // skipped and an empty list is returned.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            FruitDetails hour = new FruitDetails();
            // Positions follow the CREATE TABLE order: 0 id, 1 foodids, 2 foodnames, 3 meal, 4
            // percent, 5 calory, 6 date, 7 time, 8 grameat, 9 vahedeat, 10 userId, 11
            // usercaloryid; adding or reordering a column shifts these.
            hour.id = cursor.getInt(0);
            hour.name = cursor.getString(1);
            hour.latinName = cursor.getString(2);
            hour.description = cursor.getString(3);
            hour.season = cursor.getInt(4);
            hour.score = cursor.getFloat(5);
            hour.origin = cursor.getString(6);
            hour.region = cursor.getString(7);
            hour.imageName = cursor.getString(8);
            hour.thumbnail = cursor.getString(9);
            hour.rank = cursor.getInt(10);
            hour.count = cursor.getInt(11);
            list.add(hour);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public List<FruitDetails> getEntriesByDateAndUser(String date, int userId) {
        List<FruitDetails> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // SQLite column names are case-insensitive, so userid matches the userId column; the user
        // id is bound as text such as "7" and converted to a number against the INTEGER column, so
        // it still matches a stored 7.
        Cursor cursor = db.rawQuery("SELECT * FROM dietuser WHERE date = ? AND userid = ?  ",
                new String[]{String.valueOf(date), String.valueOf(userId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            FruitDetails hour = new FruitDetails();
            hour.id = cursor.getInt(0);
            hour.name = cursor.getString(1);
            hour.latinName = cursor.getString(2);
            hour.description = cursor.getString(3);
            hour.season = cursor.getInt(4);
            hour.score = cursor.getFloat(5);
            hour.origin = cursor.getString(6);
            hour.region = cursor.getString(7);
            hour.imageName = cursor.getString(8);
            hour.thumbnail = cursor.getString(9);
            hour.rank = cursor.getInt(10);
            hour.count = cursor.getInt(11);
            list.add(hour);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public List<FruitDetails> getEntriesByCalorieId(String id) {
        List<FruitDetails> list = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Returns every row whose usercaloryid equals id; unlike the id query, several rows can
        // share one value.
        Cursor cursor = db.rawQuery("SELECT*FROM dietuser WHERE usercaloryid =? ", new String[]{id});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            FruitDetails hour = new FruitDetails();
            hour.id = cursor.getInt(0);
            hour.name = cursor.getString(1);
            hour.latinName = cursor.getString(2);
            hour.description = cursor.getString(3);
            hour.season = cursor.getInt(4);
            hour.score = cursor.getFloat(5);
            hour.origin = cursor.getString(6);
            hour.region = cursor.getString(7);
            hour.imageName = cursor.getString(8);
            hour.thumbnail = cursor.getString(9);
            hour.rank = cursor.getInt(10);
            hour.count = cursor.getInt(11);
            list.add(hour);
            cursor.moveToNext();
        }
        cursor.close();

        return list;
    }

    /**
     * Opens the database file named dietuser at schema version 1; onCreate runs only when that
     * database is first created.
     */
    public DietDb(Context context) {
        super(context, "dietuser", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // IF NOT EXISTS keeps a repeat call harmless; a failing statement is caught and only
            // printed, so creation carries on without the table instead of stopping.
            String createTableQuery = "CREATE TABLE IF NOT EXISTS dietuser (";
            createTableQuery += " id INTEGER PRIMARY KEY AUTOINCREMENT ,";
            createTableQuery += " foodids TEXT ,";
            createTableQuery += "foodnames TEXT ,";
            createTableQuery += "meal TEXT ,";
            createTableQuery += "percent INTEGER ,";
            createTableQuery += "calory FLOAT ,";
            createTableQuery += "date TEXT ,";
            createTableQuery += "time TEXT ,";
            createTableQuery += "grameat TEXT ,";
            createTableQuery += "vahedeat TEXT ,";
            createTableQuery += "userId INTEGER ,";
            createTableQuery += "usercaloryid INTEGER );";
            db.execSQL(createTableQuery);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty, so raising the version number in the constructor changes no existing table.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Deletes the row with this primary key; an id with no row deletes nothing and raises no
     * error.
     */
    public void deleteEntry(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("dietuser", "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Changes only foodids, foodnames, grameat and vahedeat of the row whose id matches; calory
     * and all other columns keep their old values.
     */
    public void updateFood(String id, String foodId, String foodName, String quantity, String unit) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = UiHelpers.makePairValues("foodids", foodId, "foodnames", foodName);
        values.put("grameat", quantity);
        values.put("vahedeat", unit);

        db.update("dietuser", values, "id =? ",
                new String[]{id});
    }

    /**
     * Same row match as updateFood, but also writes calory, so five columns change together in one
     * update.
     */
    public void updateFoodWithCalory(String id, String foodId, String foodName, String quantity, String unit, float calory) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = UiHelpers.makePairValues("grameat", quantity, "vahedeat", unit);
        values.put("calory", calory);
        values.put("foodids", foodId);
        values.put("foodnames", foodName);
        db.update("dietuser", values, "id =? ",
                new String[]{id});
    }

    // The regime screen's listeners call the members above under these names.
    public List<FruitDetails> getEntries(String id) {
        return getEntriesById(id);
    }

    public List<FruitDetails> findByRegimeId(String id) {
        return getEntriesById(id);
    }

    public List<FruitDetails> findByName(String id) {
        return getEntriesById(id);
    }

    public List<FruitDetails> getDetails(String id) {
        return getEntriesById(id);
    }

    public void deleteById(int id) {
        deleteEntry(id);
    }

    public void deleteItem(int id) {
        deleteEntry(id);
    }

    public void removeDetail(int id) {
        deleteEntry(id);
    }

    /**
     * saveItem and updateRegime leave calory as it was; saveItemWithCalories and
     * updateRegimeAmount below also rewrite it.
     */
    public void saveItem(String id, String foodId, String foodName, String quantity, String unit) {
        updateFood(id, foodId, foodName, quantity, unit);
    }

    public void updateRegime(String id, String foodId, String foodName, String quantity, String unit) {
        updateFood(id, foodId, foodName, quantity, unit);
    }

    public void saveItemWithCalories(String id, String foodId, String foodName, String quantity, String unit, float calory) {
        updateFoodWithCalory(id, foodId, foodName, quantity, unit, calory);
    }

    public void updateRegimeAmount(String id, String foodId, String foodName, String quantity, String unit, float calory) {
        updateFoodWithCalory(id, foodId, foodName, quantity, unit, calory);
    }
}

/*
 * Owns one SQLite table of entries. Each row has an autoincrement id, a type, a user id, three
 * integer amounts (khon, kotahAsar, bolandAsar) and text date and time fields. Callers insert
 * rows, delete one row or all rows, and query by user, by one date or by seven dates. Every query
 * uses SELECT * and reads columns by position into TordevikEntry, so the column order in onCreate
 * must match cursor indexes 0 to 7. Each method gets its database from the helper, and no method
 * closes it.
 */
package app.tordevik;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.util.UiHelpers;

import java.util.ArrayList;
import java.util.List;

public class TordevikDbHelper extends SQLiteOpenHelper {

    /**
     * These names are used both in the CREATE statement and in the query and update clauses;
     * renaming one changes the schema for new installs only.
     */
    public static final String DB_NAME = "tordevik", TABLE_NAME = "tordevikDb", colID = "id", colType = "type", colUserID = "userid", colKhon = "khon", colKotahAsar = "kotahAsar", colBolandAsar = "bolandAsar", colDate = "date", colTime = "time";
    /**
     * SQLiteOpenHelper calls onUpgrade only when this number is higher than the version stored in
     * the database file.
     */
    public static final int DB_VERSION = 1;

    public TordevikDbHelper(final Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        // The column order fixes the cursor indexes: id 0, type 1, userid 2, khon 3, kotahAsar 4,
        // bolandAsar 5, date 6, time 7. IF NOT EXISTS leaves an existing table untouched.
        final String sqlQuery = "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + " ( " + colID + " INTEGER PRIMARY KEY AUTOINCREMENT , " + colType + " TEXT ," + colUserID + " INTEGER ," + colKhon + " INTEGER ," + colKotahAsar + " INTEGER ," + colBolandAsar + " INTEGER ," + colDate + " TEXT ," + colTime + " TEXT );";
        try {
            db.execSQL(sqlQuery);
        } catch (final SQLiteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {

    }

    /**
     * Returns the new row id, or -1 when SQLiteDatabase.insert fails; the id is chosen by
     * AUTOINCREMENT and not by the caller.
     */
    public long addEntry(final String type, final int userId, final int khon, final int kotahAsar, final int bolandAsar, final String date, final String time) {
        final SQLiteDatabase db = this.getWritableDatabase();
        final ContentValues values = UiHelpers.makeContentValues(colType, type);
        values.put(colUserID, userId);
        values.put(colKhon, khon);
        values.put(colKotahAsar, kotahAsar);
        values.put(colBolandAsar, bolandAsar);
        values.put(colDate, date);
        values.put(colTime, time);
        return db.insert(TABLE_NAME, null, values);
    }

    /**
     * Removes every row but keeps the table. Because of AUTOINCREMENT, new ids keep counting past
     * the highest id ever used instead of starting again at 1.
     */
    public void clearAll() {
        final SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, null, null);
    }

    /**
     * An id with no matching row deletes nothing and raises no error.
     */
    public void deleteById(final int id) {
        final SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TordevikDbHelper.TABLE_NAME, colID + " = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Returns every row whose userid matches, in the order SQLite yields them, or an empty list
     * when there is none.
     */
    public List<TordevikEntry> getRecordsByUser(final int id) {
        final SQLiteDatabase db = this.getReadableDatabase();
        final List<TordevikEntry> records = new ArrayList<>();
        final String[] params = new String[]{String.valueOf(id)};
        final Cursor cursor = db.rawQuery("SELECT*FROM " + TordevikDbHelper.TABLE_NAME + " WHERE " + colUserID + " =? ", params);
        // On an empty result isAfterLast is already true, so the loop body never runs and the
        // empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            final TordevikEntry temp = new TordevikEntry();
            // The indexes follow the column order from onCreate, since SELECT * returns columns in
            // table order.
            temp.id = cursor.getInt(0);
            temp.type = cursor.getString(1);
            temp.userId = cursor.getInt(2);
            temp.khon = cursor.getInt(3);
            temp.kotahAsar = cursor.getInt(4);
            temp.bolandAsar = cursor.getInt(5);
            temp.date = cursor.getString(6);
            temp.time = cursor.getString(7);
            records.add(temp);
            cursor.moveToNext();
        }
        cursor.close();
        return records;
    }

    public List<TordevikEntry> getRecordsByDate(final String date) {
        final SQLiteDatabase db = this.getReadableDatabase();
        final List<TordevikEntry> records = new ArrayList<>();
        final String[] params = new String[]{date};
        // The third argument is a CancellationSignal, passed as null, so the query cannot be
        // cancelled.
        final Cursor cursor = db.rawQuery("SELECT*FROM " + TordevikDbHelper.TABLE_NAME + " WHERE " + colDate + " =? ", params, null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            final TordevikEntry temp = new TordevikEntry();
            temp.id = cursor.getInt(0);
            temp.type = cursor.getString(1);
            temp.userId = cursor.getInt(2);
            temp.khon = cursor.getInt(3);
            temp.kotahAsar = cursor.getInt(4);
            temp.bolandAsar = cursor.getInt(5);
            temp.date = cursor.getString(6);
            temp.time = cursor.getString(7);
            records.add(temp);
            cursor.moveToNext();
        }
        cursor.close();
        return records;
    }

    /**
     * Needs a list of at least seven dates and uses only the first seven. A shorter list fails in
     * dates.get before any query runs. A date listed twice repeats a condition but matches each
     * row only once.
     */
    public List<TordevikEntry> getRecordsByDates(final List<String> dates) {
        final SQLiteDatabase db = this.getReadableDatabase();
        final List<TordevikEntry> records = new ArrayList<>();
        // the seven dates are bound as arguments instead of being pasted into the SQL
        final Cursor cursor = db.rawQuery("SELECT * FROM " + TordevikDbHelper.TABLE_NAME + " WHERE " + colDate + " = ? OR " + colDate + " = ? OR " + colDate + " = ? OR  "
                        + colDate + " = ? OR " + colDate + " = ? OR " + colDate + " = ? OR " + colDate + " = ? ",
                new String[]{String.valueOf(dates.get(0)), String.valueOf(dates.get(1)), String.valueOf(dates.get(2)),
                        String.valueOf(dates.get(3)), String.valueOf(dates.get(4)), String.valueOf(dates.get(5)),
                        String.valueOf(dates.get(6))});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            final TordevikEntry temp = new TordevikEntry();
            temp.id = cursor.getInt(0);
            temp.type = cursor.getString(1);
            temp.userId = cursor.getInt(2);
            temp.khon = cursor.getInt(3);
            temp.kotahAsar = cursor.getInt(4);
            temp.bolandAsar = cursor.getInt(5);
            temp.date = cursor.getString(6);
            temp.time = cursor.getString(7);
            records.add(temp);
            cursor.moveToNext();
        }
        cursor.close();
        return records;
    }

    /**
     * Copies every field, including id, so the stored row keeps the entry's own id. If that id
     * already exists, insert returns -1 and the table is unchanged; this method returns nothing.
     */
    public void insertRecord(final TordevikEntry record) {
        final SQLiteDatabase db = this.getWritableDatabase();
        final ContentValues values = new ContentValues();
        values.put(colID, record.id);
        values.put(colType, record.type);
        values.put(colUserID, record.userId);
        values.put(colKhon, record.khon);
        values.put(colKotahAsar, record.kotahAsar);
        values.put(colBolandAsar, record.bolandAsar);
        values.put(colDate, record.date);
        values.put(colTime, record.time);
        db.insert(TABLE_NAME, null, values);
    }

    // The same operations under the names other callers use.
    public List<TordevikEntry> getEntries(final int userId) { return getRecordsByUser(userId); }
    /**
     * The String overload selects rows by date, while the int overload above selects them by user
     * id.
     */
    public List<TordevikEntry> getEntries(final String date) { return getRecordsByDate(date); }
    public void delete(final int id) { deleteById(id); }
    /**
     * Lets the database assign the id, unlike insertRecord(TordevikEntry), which stores the
     * entry's own id.
     */
    public long insertRecord(final String type, final int userId, final int khon, final int kotahAsar, final int bolandAsar, final String date, final String time) {
        return addEntry(type, userId, khon, kotahAsar, bolandAsar, date, time);
    }
}

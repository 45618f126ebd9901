/*
 * Records weight and calorie goals in the table hadaf_weight_calorie of the database hadaf, one
 * row per goal, mapped to and from PlantProfile objects. insertTarget adds a goal, getTargets
 * lists one user's goals, and finishTarget, setTargetCalorie and updateStatus rewrite chosen
 * columns of one goal selected by its row id. PlantProfile fields don't match column names:
 * getTargets puts the row id into rank and user_id into id, so the id the update methods need is
 * found in rank. The trailing methods only forward to these five, so each behaves exactly like its
 * target.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.PlantProfile;

import java.util.ArrayList;
import java.util.List;

public class WeightCalorieDb extends SQLiteOpenHelper {
    public Context context;

    public List<PlantProfile> getTargets(int userId) {
        List<PlantProfile> items = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // The user id is bound as text and compared numerically against the INTEGER user_id
        // column, so every goal row of that user is returned, active or finished.
        Cursor cursor = db.rawQuery("SELECT*FROM hadaf_weight_calorie WHERE user_id =? ", new String[]{String.valueOf(userId)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            PlantProfile entry = new PlantProfile();
            // Positions follow the CREATE TABLE order from id at 0 through item_float_3 at 25, so
            // rank gets the row id and id gets user_id; a new or moved column shifts every later
            // index.
            entry.rank = cursor.getInt(0);
            entry.id = cursor.getInt(1);
            entry.ratio = cursor.getFloat(2);
            entry.width = cursor.getFloat(3);
            entry.score = cursor.getFloat(4);
            entry.level = cursor.getInt(5);
            entry.label = cursor.getString(6);
            entry.header = cursor.getString(7);
            entry.image = cursor.getString(8);
            entry.timestamp = cursor.getLong(9);
            entry.updatedAt = cursor.getLong(10);
            entry.date = cursor.getLong(11);
            entry.summary = cursor.getString(12);
            entry.subtitle = cursor.getString(13);
            entry.body = cursor.getString(14);
            entry.status = cursor.getInt(15);
            entry.code = cursor.getInt(16);
            entry.titleText = cursor.getString(17);
            entry.subtitleText = cursor.getString(18);
            entry.footer = cursor.getString(19);
            entry.flags = cursor.getInt(20);
            entry.count = cursor.getInt(21);
            entry.limit = cursor.getInt(22);
            entry.pitch = cursor.getFloat(23);
            entry.yaw = cursor.getFloat(24);
            entry.roll = cursor.getFloat(25);
            items.add(entry);
            cursor.moveToNext();
        }

        return items;
    }

    public void insertTarget(PlantProfile entry) {
        ContentValues values = new ContentValues();
        // Writes every column except id, which AUTOINCREMENT fills, so entry.rank is ignored here;
        // the new row id from insert is dropped, so getTargets must be read again to learn it.
        values.put("user_id", entry.id);
        values.put("start_value", entry.ratio);
        values.put("end_value", entry.width);
        values.put("target_value", entry.score);
        values.put("target_calorie", entry.level);
        values.put("start_day", entry.label);
        values.put("end_day", entry.header);
        values.put("target_day", entry.image);
        values.put("start_daymillis", entry.timestamp);
        values.put("end_daymillis", entry.updatedAt);
        values.put("target_daymillis", entry.date);
        values.put("start_hour", entry.summary);
        values.put("end_hour", entry.subtitle);
        values.put("type_target", entry.body);
        values.put("active", entry.status);
        values.put("success", entry.code);
        values.put("item_string_1", entry.titleText);
        values.put("item_string_2", entry.subtitleText);
        values.put("item_string_3", entry.footer);
        values.put("item_int_1", entry.flags);
        values.put("item_int_2", entry.count);
        values.put("item_int_3", entry.limit);
        values.put("item_float_1", entry.pitch);
        values.put("item_float_2", entry.yaw);
        values.put("item_float_3", entry.roll);
        this.getWritableDatabase().insert("hadaf_weight_calorie", null, values);
    }

    public WeightCalorieDb(Context context) {
        // Database file hadaf at version 1; onCreate makes the goal table only when that database
        // is first created.
        super(context, "hadaf", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            String createTableQuery = "CREATE TABLE IF NOT EXISTS hadaf_weight_calorie (";
            createTableQuery += " id INTEGER PRIMARY KEY AUTOINCREMENT ,";
            createTableQuery += " user_id INTEGER ,";
            createTableQuery += "start_value FLOAT ,";
            createTableQuery += "end_value FLOAT ,";
            createTableQuery += "target_value FLOAT ,";
            createTableQuery += "target_calorie INTEGER ,";
            createTableQuery += "start_day TEXT ,";
            createTableQuery += "end_day TEXT ,";
            createTableQuery += "target_day TEXT ,";
            // LONG is not a type SQLite knows, so these columns get NUMERIC affinity, which still
            // stores whole millisecond counts as integers that getLong reads back unchanged.
            createTableQuery += "start_daymillis LONG ,";
            createTableQuery += "end_daymillis LONG ,";
            createTableQuery += "target_daymillis LONG ,";
            createTableQuery += "start_hour TEXT ,";
            createTableQuery += "end_hour TEXT ,";
            createTableQuery += "type_target TEXT ,";
            createTableQuery += "active INTEGER ,";
            createTableQuery += "success INTEGER ,";
            createTableQuery += "item_string_1 TEXT ,";
            createTableQuery += "item_string_2 TEXT ,";
            createTableQuery += "item_string_3 TEXT ,";
            createTableQuery += "item_int_1 INTEGER ,";
            createTableQuery += "item_int_2 INTEGER ,";
            createTableQuery += "item_int_3 INTEGER ,";
            createTableQuery += "item_float_1 FLOAT ,";
            createTableQuery += "item_float_2 FLOAT ,";
            createTableQuery += "item_float_3 FLOAT );";
            // A SQLiteException here is only printed, so creation carries on without the table
            // rather than stopping.
            db.execSQL(createTableQuery);
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty: raising the version changes no existing table or data.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    /**
     * Closes out one goal by row id: writes active, success, end_value and the three end time
     * columns, leaving start values, targets and user_id as stored; an id with no row updates
     * nothing.
     */
    public void finishTarget(int id, int active, int success, float end_value, String end_day, String end_hour, long end_daymillis) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("active", active);
        values.put("success", success);
        values.put("end_value", end_value);

        values.put("end_day", end_day);
        values.put("end_hour", end_hour);
        values.put("end_daymillis", end_daymillis);

        db.update("hadaf_weight_calorie", values, "id =? ",
                new String[]{String.valueOf(id)});

    }

    /**
     * Changes target_calorie, active and both end date columns of one goal, e.g.
     * setTargetCalorie(3, 1800, 1, millis, day) leaves every start and target weight value in row
     * 3 as it was.
     */
    public void setTargetCalorie(int id, int data, int active, long finishDateMillis, String finishDate) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("target_calorie", data);
        values.put("active", active);
        values.put("end_daymillis", finishDateMillis);
        values.put("end_day", finishDate);
        db.update("hadaf_weight_calorie", values, "id =? ",
                new String[]{String.valueOf(id)});
    }

    /**
     * Writes status into active and the three strings into end_day, end_hour and item_string_1, in
     * that order, for the row whose id matches.
     */
    public void updateStatus(int id, int status, String data, String data2, String data3) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("active", status);
        values.put("end_day", data);
        values.put("end_hour", data2);
        values.put("item_string_1", data3);
        db.update("hadaf_weight_calorie", values, "id =? ",
                new String[]{String.valueOf(id)});
    }

    // Other names the callers use for the five methods above.
    public List<PlantProfile> getGoals(int userId) {
        return getTargets(userId);
    }

    public List<PlantProfile> getGoalsByUser(int userId) {
        return getTargets(userId);
    }

    public List<PlantProfile> getByUser(int userId) {
        return getTargets(userId);
    }

    public List<PlantProfile> getByProfile(int userId) {
        return getTargets(userId);
    }

    public void insert(PlantProfile entry) {
        insertTarget(entry);
    }

    public void insertGoal(PlantProfile entry) {
        insertTarget(entry);
    }

    public void saveRecord(PlantProfile entry) {
        insertTarget(entry);
    }

    /**
     * closeGoal, updateGoal, finishEntry and the seven-argument updateRecord all run finishTarget
     * with the same arguments.
     */
    public void closeGoal(int id, int active, int success, float end_value, String end_day, String end_hour, long end_daymillis) {
        finishTarget(id, active, success, end_value, end_day, end_hour, end_daymillis);
    }

    public void updateGoal(int id, int active, int success, float end_value, String end_day, String end_hour, long end_daymillis) {
        finishTarget(id, active, success, end_value, end_day, end_hour, end_daymillis);
    }

    public void finishEntry(int id, int active, int success, float end_value, String end_day, String end_hour, long end_daymillis) {
        finishTarget(id, active, success, end_value, end_day, end_hour, end_daymillis);
    }

    public void updateRecord(int id, int active, int success, float end_value, String end_day, String end_hour, long end_daymillis) {
        finishTarget(id, active, success, end_value, end_day, end_hour, end_daymillis);
    }

    /**
     * resetGoal and clearResult run updateStatus, so they overwrite active, end_day, end_hour and
     * item_string_1 with the given values and touch no other column.
     */
    public void resetGoal(int id, int status, String data, String data2, String data3) {
        updateStatus(id, status, data, data2, data3);
    }

    public void clearResult(int id, int status, String data, String data2, String data3) {
        updateStatus(id, status, data, data2, data3);
    }

    /**
     * Adds no row: like the five-argument updateRecord, it updates an existing goal through
     * setTargetCalorie.
     */
    public void insertRecord(int id, int data, int active, long finishDateMillis, String finishDate) {
        setTargetCalorie(id, data, active, finishDateMillis, finishDate);
    }

    /**
     * updateRecord and updateGoal are overloaded; Java picks by argument count, so seven arguments
     * reach finishTarget while five reach setTargetCalorie here and updateStatus in updateGoal
     * below.
     */
    public void updateRecord(int id, int data, int active, long finishDateMillis, String finishDate) {
        setTargetCalorie(id, data, active, finishDateMillis, finishDate);
    }

    public void updateGoal(int id, int status, String data, String data2, String data3) {
        updateStatus(id, status, data, data2, data3);
    }
}

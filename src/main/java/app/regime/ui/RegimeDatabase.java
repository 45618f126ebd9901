/*
 * SQLite helper for the "diet" database, which holds the tables diet, details and myregime. The
 * insert methods map DietEntry and SpeciesNames fields to columns, and the getters read rows back
 * by column position into new objects. The clear methods empty a table without dropping it. Schema
 * creation happens in onCreate for a new database and in onUpgrade for one at a lower version.
 */
package app.regime.ui;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.model.SpeciesNames;

import java.util.ArrayList;
import java.util.List;

public class RegimeDatabase extends SQLiteOpenHelper {

    public RegimeDatabase(Context context) {

        // Database "diet" at version 2: a fresh install runs onCreate, and a lower stored version
        // runs onUpgrade with NewVersion 2.
        super(context, "diet", null, 2);

    }

    /**
     * Writes all five DietEntry fields, including the id. insert returns the new row id, or -1 if
     * the row fails, for example when that id already exists as the primary key.
     */
    public long insertDiet(DietEntry diet) {
        ContentValues values = new ContentValues();
        values.put("id", diet.dietId);
        values.put("foodids", diet.foodIds);
        values.put("foodnames", diet.foodNames);
        values.put("meal", diet.meal);
        values.put("percent", diet.percent);
        SQLiteDatabase db = this.getWritableDatabase();
        long id = db.insert("diet", null, values);
        return id;
    }

    /**
     * Maps familyName to name, scientificName to foodsid, localName to bestunitid and englishName
     * to value. The getters read these back in the same order, so the four fields of a stored
     * SpeciesNames come back unchanged. The id is assigned by AUTOINCREMENT.
     */
    public long insertDetail(SpeciesNames details) {
        ContentValues values = new ContentValues();
        values.put("name", details.familyName);
        values.put("foodsid", details.scientificName);
        values.put("bestunitid", details.localName);
        values.put("value", details.englishName);
        SQLiteDatabase db = this.getWritableDatabase();
        long id = db.insert("details", null, values);
        return id;
    }

    /**
     * Reads columns by position, which matches the CREATE order: id, foodids, foodnames, meal,
     * percent. percent is declared INTEGER but read with getString, which yields its text form. An
     * empty table gives an empty list, because the cursor already starts after the last row.
     */
    public List<DietEntry> getAllDiet() {
        List<DietEntry> diet = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT*FROM diet", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            DietEntry dietItem = new DietEntry();
            dietItem.dietId = cursor.getInt(0);
            dietItem.foodIds = cursor.getString(1);
            dietItem.foodNames = cursor.getString(2);
            dietItem.meal = cursor.getString(3);
            dietItem.percent = cursor.getString(4);
            diet.add(dietItem);
            cursor.moveToNext();
        }
        return diet;
    }

    public List<SpeciesNames> getAllDetails() {
        List<SpeciesNames> details = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT*FROM details", null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SpeciesNames details1 = new SpeciesNames();
            // The row id in column 0 is read and discarded, so the returned objects carry no id.
            cursor.getInt(0);
            details1.familyName = cursor.getString(1);
            details1.scientificName = cursor.getString(2);
            details1.localName = cursor.getString(3);
            details1.englishName = cursor.getString(4);
            details.add(details1);
            cursor.moveToNext();
        }
        return details;
    }

    /**
     * Matches mealId against the id primary key, so the list holds zero or one entry. The bound
     * string gets numeric affinity against the INTEGER column, so "5" matches row 5.
     */
    public List<DietEntry> getDietById(String mealId) {
        List<DietEntry> diet = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT*FROM diet WHERE id =? ", new String[]{mealId});
        diet.clear();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            DietEntry dietItem = new DietEntry();
            dietItem.dietId = cursor.getInt(0);
            dietItem.foodIds = cursor.getString(1);
            dietItem.foodNames = cursor.getString(2);
            dietItem.meal = cursor.getString(3);
            dietItem.percent = cursor.getString(4);
            diet.add(dietItem);
            cursor.moveToNext();
        }
        return diet;
    }

    /**
     * Returns every details row whose name equals the argument exactly; name is not unique, so
     * there can be several.
     */
    public List<SpeciesNames> getDetailsByName(String name) {
        List<SpeciesNames> detais = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT*FROM details WHERE name =? ", new String[]{name});
        detais.clear();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SpeciesNames detail = new SpeciesNames();
            cursor.getInt(0);
            detail.familyName = cursor.getString(1);
            detail.scientificName = cursor.getString(2);
            detail.localName = cursor.getString(3);
            detail.englishName = cursor.getString(4);
            detais.add(detail);
            cursor.moveToNext();
        }
        return detais;
    }


    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS diet" +
                    " ( " +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT" +
                    " , " +
                    "foodids TEXT" +
                    " ," +
                    "foodnames TEXT" +
                    " ," +
                    "meal TEXT" +
                    " ," +
                    "percent INTEGER" +
                    " );");
            Log.i("dietdb", "onCreate1: ");


            db.execSQL("CREATE TABLE IF NOT EXISTS details" +
                    " ( " +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT" +
                    " , " +
                    "name TEXT" +
                    " ," +
                    "foodsid TEXT" +
                    " ," +
                    "bestunitid TEXT" +
                    " ," +
                    "value TEXT" +
                    " );");
            Log.i("dietdb", "onCreate2: ");
            db.execSQL("CREATE TABLE IF NOT EXISTS myregime" +
                    " ( " +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT" +
                    " , " +
                    "userid INTEGER" +
                    " ," +
                    "sobhane INTEGER" +
                    " ," +
                    "miyanvadesobh INTEGER" +
                    " ," +
                    "nahar INTEGER" +
                    " ," +
                    "miyanvadenahar INTEGER" +
                    " ," +
                    "sham INTEGER" +
                    " ," +
                    "fagatemroz INTEGER" +
                    " ," +
                    "date TEXT" +
                    " );");
            Log.i("dietdb", "onCreate3: ");
        } catch (SQLiteException e) {
            Log.i("dietdb", new StringBuilder().append("SQLiteException: ").append(e.toString()).toString());
            e.printStackTrace();
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int old, int NewVersion) {
        // Only a target version of 2 adds tables, both with IF NOT EXISTS so they are not created
        // twice; the diet table and its rows are left as they are. Any other target version does
        // nothing.
        if (NewVersion == 2) {
            Log.i("dietdb", "onupgrade: ");
            try {
                db.execSQL("CREATE TABLE IF NOT EXISTS details" +
                        " ( " +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT" +
                        " , " +
                        "name TEXT" +
                        " ," +
                        "foodsid TEXT" +
                        " ," +
                        "bestunitid TEXT" +
                        " ," +
                        "value TEXT" +
                        " );");
                Log.i("dietdb", "onupgrade1: ");

                db.execSQL("CREATE TABLE IF NOT EXISTS myregime" +
                        " ( " +
                        "id INTEGER PRIMARY KEY AUTOINCREMENT" +
                        " , " +
                        "userid INTEGER" +
                        " ," +
                        "sobhane INTEGER" +
                        " ," +
                        "miyanvadesobh INTEGER" +
                        " ," +
                        "nahar INTEGER" +
                        " ," +
                        "miyanvadenahar INTEGER" +
                        " ," +
                        "sham INTEGER" +
                        " ," +
                        "fagatemroz INTEGER" +
                        " ," +
                        "date TEXT" +
                        " );");
                Log.i("dietdb", "onupgrade3: ");
            } catch (SQLiteException e) {
                Log.i("dietdb", new StringBuilder().append("onupgradeExeption: ").append(e.toString()).toString());
                e.printStackTrace();
            }
        }


    }


    /**
     * A null where clause removes every row but keeps the table, and AUTOINCREMENT continues from
     * the highest id already used.
     */
    public void clearDiet() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("diet", null, null);
    }

    /**
     * Removes every details row, so adapters constructed afterwards load an empty detailList.
     */
    public void clearDetails() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("details", null, null);
    }
}

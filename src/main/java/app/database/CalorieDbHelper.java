/*
 * Keeps a per-user log of food and workout entries in one SQLite table, user_calori_table, through
 * Android's SQLiteOpenHelper, which runs onCreate on first open and onUpgrade when the stored
 * schema version is below 2. Food rows carry a meal number and about thirty nutrient amounts.
 * Workout rows carry a duration and a negated energy value, with every nutrient set to zero, so
 * both kinds share one 42-column layout. Readers run a SELECT, walk the cursor and copy each row
 * by column position into a FruitProfile, appending it to the shared records list, which each
 * query clears first. Writers build ContentValues and go through getWritableDatabase, and the
 * short methods near the end only forward to these.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.FruitProfile;

import java.util.ArrayList;
import java.util.List;

/**
 * SQLiteOpenHelper opens lazily: the constructor only records the name and version, and the file
 * is created or upgraded on the first getReadableDatabase or getWritableDatabase call made by any
 * method here.
 */
public class CalorieDbHelper extends SQLiteOpenHelper {

    /**
     * The Context given to the constructor, the same one handed to the superclass.
     */
    public Context context;

    public CalorieDbHelper(Context context) {
        // The file name is user_calori and the schema version is 2. On devices whose file holds a
        // lower version, the first open calls onUpgrade. The null factory selects the default
        // cursor type.
        super(context, "user_calori", null, 2);
        this.context = context;
    }

    /**
     * Runs only when the database file does not exist yet. An existing file already at version 2
     * skips it, so changes to this statement never reach installed databases unless onUpgrade also
     * applies them.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        try {
            // Columns are declared in the order their indexes are read back: id is 0, foodname 1,
            // energy 8, userid 38, date 39, time 40 and regimtype 41, for 42 columns in all. Every
            // reader depends on this order, so a new column belongs at the end, or every cursor
            // index shifts. IF NOT EXISTS makes the statement harmless when the table is already
            // present.
            String query = "CREATE TABLE IF NOT EXISTS user_calori_table ( " +
                    "id INTEGER PRIMARY KEY AUTOINCREMENT , " +
                    "foodname TEXT ," +
                    "workoutname TEXT ," +
                    "reng INTEGER ," +
                    "foodcategory INTEGER ," +
                    "workoutcategory INTEGER ," +
                    "workoutperiod FLOAT ," +
                    "meal INTEGER ," +
                    "energy FLOAT ," +
                    "protein FLOAT ," +
                    "carb FLOAT ," +
                    "fibr FLOAT ," +
                    "fat FLOAT ," +
                    "suger FLOAT ," +
                    "salt FLOAT ," +
                    "cholesterol FLOAT ," +
                    "sodium FLOAT ," +
                    "potassium FLOAT ," +
                    "phosphorus FLOAT ," +
                    "iron FLOAT ," +
                    "calcium FLOAT ," +
                    "magnesium FLOAT ," +
                    "copper FLOAT ," +
                    "zinc FLOAT ," +
                    "selenium FLOAT ," +
                    "vitamin_c FLOAT ," +
                    "biotin FLOAT ," +
                    "folic_acid FLOAT ," +
                    "pantothenic_acid FLOAT ," +
                    "b1 FLOAT ," +
                    "b2 FLOAT ," +
                    "b3 FLOAT ," +
                    "b6 FLOAT ," +
                    "b12 FLOAT ," +
                    "vitamin_a FLOAT ," +
                    "vitamin_d FLOAT ," +
                    "vitamin_e FLOAT ," +
                    "vitamin_k FLOAT ," +
                    "userid INTEGER ," +
                    "date TEXT ," +
                    "time TEXT ," +
                    "regimtype TEXT );";

            sqLiteDatabase.execSQL(query);
        } catch (SQLiteException e) {
            // The exception is printed and not rethrown, so opening still completes even though
            // the table may not exist. The failure then surfaces on the first query against it.
            e.printStackTrace();
        }
    }

    /**
     * The framework calls this when the file's stored version is lower than the 2 passed to the
     * constructor, before any query runs.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only oldVersion 1 is handled. ALTER TABLE ADD COLUMN appends regimtype as the last
        // column, index 41, the same place onCreate gives it, so the positional reads see one
        // layout either way. Rows present at that moment get NULL there. Any other oldVersion
        // falls through and leaves the table unchanged.
        if (oldVersion == 1) {
            db.execSQL("ALTER TABLE user_calori_table ADD COLUMN regimtype TEXT DEFAULT null;");
        }
    }

    /**
     * Adds one food entry for a user at a date and time. The workout columns get fixed fillers: a
     * placeholder name and zeros for reng, category and period. All 42 columns are therefore
     * written, except id, which is omitted so AUTOINCREMENT assigns it.
     */
    public long insertFood(String foodname, int foodCategory, int meal,
                           float energy, float protein, float carb, float fibr,
                           float fat, float suger, float salt, float cholesterol,
                           float sodium, float potassium, float phosphorus, float iron,
                           float calcium, float magnesium, float copper, float zinc,
                           float selenium, float vitamin_c, float biotin, float folic_acid,
                           float pantothenic_acid, float b1, float b2, float b3,
                           float b6, float b12, float vitamin_a, float vitamin_d,
                           float vitamin_e, float vitamin_k, int userid, String date,
                           String time, String regimType) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("foodname", foodname);
        // The same placeholder string fills the unused name column in each writer: workoutname
        // here and in both update methods, foodname in insertWorkout. Each row kind therefore
        // carries one known marker in the other kind's name column.
        contentValues.put("workoutname", "khali");
        contentValues.put("reng", 0);
        contentValues.put("foodcategory", foodCategory);
        contentValues.put("workoutcategory", 0);
        contentValues.put("workoutperiod", 0);
        contentValues.put("meal", meal);
        // Food energy is stored as given and stays positive for ordinary input. This is the
        // counterpart to the negated value insertWorkout stores.
        contentValues.put("energy", energy);
        contentValues.put("protein", protein);
        contentValues.put("carb", carb);
        contentValues.put("fibr", fibr);
        contentValues.put("fat", fat);
        contentValues.put("suger", suger);
        contentValues.put("salt", salt);
        contentValues.put("cholesterol", cholesterol);
        contentValues.put("sodium", sodium);
        contentValues.put("potassium", potassium);
        contentValues.put("phosphorus", phosphorus);
        contentValues.put("iron", iron);
        contentValues.put("calcium", calcium);
        contentValues.put("magnesium", magnesium);
        contentValues.put("copper", copper);
        contentValues.put("zinc", zinc);
        contentValues.put("selenium", selenium);
        contentValues.put("vitamin_c", vitamin_c);
        contentValues.put("biotin", biotin);
        contentValues.put("folic_acid", folic_acid);
        contentValues.put("pantothenic_acid", pantothenic_acid);
        contentValues.put("b1", b1);
        contentValues.put("b2", b2);
        contentValues.put("b3", b3);
        contentValues.put("b6", b6);
        contentValues.put("b12", b12);
        contentValues.put("vitamin_a", vitamin_a);
        contentValues.put("vitamin_d", vitamin_d);
        contentValues.put("vitamin_e", vitamin_e);
        contentValues.put("vitamin_k", vitamin_k);
        // userid, date and time are stored exactly as passed. The date readers later compare date
        // by exact string equality, so the format used here must match the one used for lookups.
        contentValues.put("userid", userid);
        contentValues.put("date", date);
        contentValues.put("time", time);
        // A null regimType is stored as NULL, and getByDateUserRegimMeal then never returns the
        // row until updateRegimType sets a value.
        contentValues.put("regimtype", regimType);
        // SQLiteDatabase.insert returns the new row id, or -1 when SQLite rejects the row, instead
        // of throwing.
        long id = getWritableDatabase().insert("user_calori_table", null, contentValues);
        return id;
    }

    /**
     * Adds one workout entry. Every nutrient column and meal are zero, and regimtype is not put at
     * all, so the row holds NULL there.
     */
    public long insertWorkout(String workoutname, int workoutCategory, float workoutPeriod,
                              float energy, int userid, String date, String time) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("foodname", "khali");
        contentValues.put("workoutname", workoutname);
        contentValues.put("reng", 0);
        contentValues.put("foodcategory", "khali");
        contentValues.put("workoutcategory", workoutCategory);
        contentValues.put("workoutperiod", workoutPeriod);
        contentValues.put("meal", 0);
        // Energy is stored negated, so a plain sum of the energy column over a day's rows nets
        // intake against what was burned. For example, a workout passed 250 is stored as -250;
        // with one 600 food row that day, the sum is 350. Callers pass the burned amount as a
        // positive number.
        contentValues.put("energy", -1 * energy);
        contentValues.put("protein", 0);
        contentValues.put("carb", 0);
        contentValues.put("fibr", 0);
        contentValues.put("fat", 0);
        contentValues.put("suger", 0);
        contentValues.put("salt", 0);
        contentValues.put("cholesterol", 0);
        contentValues.put("sodium", 0);
        contentValues.put("potassium", 0);
        contentValues.put("phosphorus", 0);
        contentValues.put("iron", 0);
        contentValues.put("calcium", 0);
        contentValues.put("magnesium", 0);
        contentValues.put("copper", 0);
        contentValues.put("zinc", 0);
        contentValues.put("selenium", 0);
        contentValues.put("vitamin_c", 0);
        contentValues.put("biotin", 0);
        contentValues.put("folic_acid", 0);
        contentValues.put("pantothenic_acid", 0);
        contentValues.put("b1", 0);
        contentValues.put("b2", 0);
        contentValues.put("b3", 0);
        contentValues.put("b6", 0);
        contentValues.put("b12", 0);
        contentValues.put("vitamin_a", 0);
        contentValues.put("vitamin_d", 0);
        contentValues.put("vitamin_e", 0);
        contentValues.put("vitamin_k", 0);
        contentValues.put("userid", userid);
        contentValues.put("date", date);
        contentValues.put("time", time);
        // With regimtype left NULL, the condition regimtype = ? in getByDateUserRegimMeal is never
        // true for these rows, so that query and its forwards never return workouts.
        long id = getWritableDatabase().insert("user_calori_table", null, contentValues);
        return id;
    }

    /**
     * One list is shared by every reader: getAll and each getBy method clear this same instance,
     * refill it and return it. A list obtained from one call is emptied and overwritten by the
     * next query on this helper. A caller that must keep results across calls has to copy them
     * first. The field is public, so outside code can also read or change it.
     */
    public List<FruitProfile> records = new ArrayList<>();

    /**
     * Returns every row for all users and dates. There is no ORDER BY, so the order is whatever
     * SQLite yields, usually by row id but not promised.
     */
    public List<FruitProfile> getAll() {
        // Clearing first means an empty table gives an empty list, not the rows left over from the
        // previous query.
        records.clear();
        // The query goes through this instance's own readable database.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT*FROM user_calori_table", null);
        // On an empty result, moveToFirst returns false and places the cursor after the last row,
        // so the loop body never runs.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            FruitProfile record = new FruitProfile();
            // Copying is positional. Each index follows the CREATE TABLE order, and FruitProfile's
            // field names do not follow the column names. For example, column 8 (energy) lands in
            // soilMoisture, 38 (userid) in count, 39 (date) in origin, 40 (time) in notes and 41
            // (regimtype) in label. Every other reader uses this identical mapping, and
            // insertRecord writes it back in reverse.
            record.id = cursor.getInt(0);

            record.title = cursor.getString(1);

            record.summary = cursor.getString(2);

            // The INTEGER columns (reng, foodcategory, workoutcategory, meal and userid at 3, 4,
            // 5, 7 and 38) are read with getInt. The FLOAT columns are read with getFloat, which
            // narrows SQLite's stored double to a float.
            record.rank = cursor.getInt(3);

            record.year = cursor.getInt(4);

            record.score = cursor.getInt(5);

            record.cost = cursor.getFloat(6);

            record.stock = cursor.getInt(7);

            record.soilMoisture = cursor.getFloat(8);

            record.nitrogen = cursor.getFloat(9);

            record.phosphorus = cursor.getFloat(10);

            record.potassium = cursor.getFloat(11);

            record.calcium = cursor.getFloat(12);

            record.magnesium = cursor.getFloat(13);

            record.sulfur = cursor.getFloat(14);

            record.iron = cursor.getFloat(15);

            record.zinc = cursor.getFloat(16);

            record.boron = cursor.getFloat(17);

            record.manganese = cursor.getFloat(18);

            record.copper = cursor.getFloat(19);

            record.chlorine = cursor.getFloat(20);

            record.molybdenum = cursor.getFloat(21);

            record.cobalt = cursor.getFloat(22);

            record.sodium = cursor.getFloat(23);

            record.nickel = cursor.getFloat(24);

            record.silicon = cursor.getFloat(25);

            record.minTemp = cursor.getFloat(26);

            record.maxTemp = cursor.getFloat(27);

            record.avgTemp = cursor.getFloat(28);

            record.minHumidity = cursor.getFloat(29);

            record.maxHumidity = cursor.getFloat(30);

            record.pH = cursor.getFloat(31);

            record.rainfall = cursor.getFloat(32);

            record.sunlight = cursor.getFloat(33);

            record.depth = cursor.getFloat(34);

            record.spacing = cursor.getFloat(35);

            record.vitaminE = cursor.getFloat(36);

            record.weight = cursor.getFloat(37);

            record.count = cursor.getInt(38);

            record.origin = cursor.getString(39);

            record.notes = cursor.getString(40);

            // regimtype is NULL for insertWorkout rows and for rows that existed when onUpgrade
            // added the column. getString returns null for those, so label can be null.
            record.label = cursor.getString(41);

            records.add(record);
            cursor.moveToNext();
        }
        // The cursor is closed once the loop ends. The records hold copied primitive and String
        // values, so the list stays usable afterwards.
        cursor.close();
        return records;
    }

    /**
     * Writes a FruitProfile as a row using the reverse of the readers' positional mapping, so a
     * record read by getAll and passed here yields the same column values. Unlike insertFood, it
     * includes id explicitly. If a row with that id already exists, the primary key is violated
     * and insert returns -1 without adding anything.
     */
    public long insertRecord(FruitProfile record) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("id", record.id);
        contentValues.put("foodname", record.title);
        contentValues.put("workoutname", record.summary);
        contentValues.put("reng", record.rank);
        contentValues.put("foodcategory", record.year);
        contentValues.put("workoutcategory", record.score);
        contentValues.put("workoutperiod", record.cost);
        contentValues.put("meal", record.stock);
        // soilMoisture goes into energy, matching the reader that fills soilMoisture from column
        // 8. Changing either side alone would scramble a round trip.
        contentValues.put("energy", record.soilMoisture);
        contentValues.put("protein", record.nitrogen);
        contentValues.put("carb", record.phosphorus);
        contentValues.put("fibr", record.potassium);
        contentValues.put("fat", record.calcium);
        contentValues.put("suger", record.magnesium);
        contentValues.put("salt", record.sulfur);
        contentValues.put("cholesterol", record.iron);
        contentValues.put("sodium", record.zinc);
        contentValues.put("potassium", record.boron);
        contentValues.put("phosphorus", record.manganese);
        contentValues.put("iron", record.copper);
        contentValues.put("calcium", record.chlorine);
        contentValues.put("magnesium", record.molybdenum);
        contentValues.put("copper", record.cobalt);
        contentValues.put("zinc", record.sodium);
        contentValues.put("selenium", record.nickel);
        contentValues.put("vitamin_c", record.silicon);
        contentValues.put("biotin", record.minTemp);
        contentValues.put("folic_acid", record.maxTemp);
        contentValues.put("pantothenic_acid", record.avgTemp);
        contentValues.put("b1", record.minHumidity);
        contentValues.put("b2", record.maxHumidity);
        contentValues.put("b3", record.pH);
        contentValues.put("b6", record.rainfall);
        contentValues.put("b12", record.sunlight);
        contentValues.put("vitamin_a", record.depth);
        contentValues.put("vitamin_d", record.spacing);
        contentValues.put("vitamin_e", record.vitaminE);
        contentValues.put("vitamin_k", record.weight);
        // count goes to userid, origin to date, notes to time and label to regimtype. These four
        // are the fields the date, user and regimtype queries filter on.
        contentValues.put("userid", record.count);
        contentValues.put("date", record.origin);
        contentValues.put("time", record.notes);
        contentValues.put("regimtype", record.label);
        return getWritableDatabase().insert("user_calori_table", null, contentValues);
    }

    /**
     * Returns every user's rows whose date text equals the argument exactly. This is a plain
     * string match, so 2-digit and 1-digit day forms of the same day do not match each other.
     */
    public List<FruitProfile> getByDate(String date) {
        // The date is bound as a selection argument rather than spliced into the SQL text, so
        // quotes in it are matched literally.
        Cursor cursor= getReadableDatabase().rawQuery("SELECT*FROM user_calori_table WHERE date =? ",new String[] {date});
        // Here the query runs before the list is cleared. The result is the same, because the
        // cursor holds its own rows.
        records.clear();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            FruitProfile record=new FruitProfile();

            record.id=cursor.getInt(0);

            record.title=cursor.getString(1);

            record.summary=cursor.getString(2);

            record.rank=cursor.getInt(3);

            record.year=cursor.getInt(4);

            record.score=cursor.getInt(5);

            record.cost=cursor.getFloat(6);

            record.stock=cursor.getInt(7);

            record.soilMoisture=cursor.getFloat(8);

            record.nitrogen=cursor.getFloat(9);

            record.phosphorus=cursor.getFloat(10);

            record.potassium=cursor.getFloat(11);

            record.calcium=cursor.getFloat(12);

            record.magnesium=cursor.getFloat(13);

            record.sulfur=cursor.getFloat(14);

            record.iron=cursor.getFloat(15);

            record.zinc=cursor.getFloat(16);

            record.boron=cursor.getFloat(17);

            record.manganese=cursor.getFloat(18);

            record.copper=cursor.getFloat(19);

            record.chlorine=cursor.getFloat(20);

            record.molybdenum=cursor.getFloat(21);

            record.cobalt=cursor.getFloat(22);

            record.sodium=cursor.getFloat(23);

            record.nickel=cursor.getFloat(24);

            record.silicon=cursor.getFloat(25);

            record.minTemp=cursor.getFloat(26);

            record.maxTemp=cursor.getFloat(27);

            record.avgTemp=cursor.getFloat(28);

            record.minHumidity=cursor.getFloat(29);

            record.maxHumidity=cursor.getFloat(30);

            record.pH=cursor.getFloat(31);

            record.rainfall=cursor.getFloat(32);

            record.sunlight=cursor.getFloat(33);

            record.depth=cursor.getFloat(34);

            record.spacing=cursor.getFloat(35);

            record.vitaminE=cursor.getFloat(36);

            record.weight=cursor.getFloat(37);

            record.count=cursor.getInt(38);

            record.origin=cursor.getString(39);

            record.notes=cursor.getString(40);

            record.label=cursor.getString(41);
            records.add(record);
            cursor.moveToNext();

        }
        cursor.close();
        return records;
    }

    /**
     * Looks up one row by primary key, passed as text. The id column's INTEGER affinity converts
     * the bound text for the comparison, so "7" finds row 7. The result has zero or one element.
     */
    public List<FruitProfile> getById(String id) {
        Cursor cursor= getReadableDatabase().rawQuery("SELECT*FROM user_calori_table WHERE id =? ",new String[] {id});
        records.clear();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            FruitProfile record=new FruitProfile();
            record.id=cursor.getInt(0);

            record.title=cursor.getString(1);

            record.summary=cursor.getString(2);

            record.rank=cursor.getInt(3);

            record.year=cursor.getInt(4);

            record.score=cursor.getInt(5);

            record.cost=cursor.getFloat(6);

            record.stock=cursor.getInt(7);

            record.soilMoisture=cursor.getFloat(8);

            record.nitrogen=cursor.getFloat(9);

            record.phosphorus=cursor.getFloat(10);

            record.potassium=cursor.getFloat(11);

            record.calcium=cursor.getFloat(12);

            record.magnesium=cursor.getFloat(13);

            record.sulfur=cursor.getFloat(14);

            record.iron=cursor.getFloat(15);

            record.zinc=cursor.getFloat(16);

            record.boron=cursor.getFloat(17);

            record.manganese=cursor.getFloat(18);

            record.copper=cursor.getFloat(19);

            record.chlorine=cursor.getFloat(20);

            record.molybdenum=cursor.getFloat(21);

            record.cobalt=cursor.getFloat(22);

            record.sodium=cursor.getFloat(23);

            record.nickel=cursor.getFloat(24);

            record.silicon=cursor.getFloat(25);

            record.minTemp=cursor.getFloat(26);

            record.maxTemp=cursor.getFloat(27);

            record.avgTemp=cursor.getFloat(28);

            record.minHumidity=cursor.getFloat(29);

            record.maxHumidity=cursor.getFloat(30);

            record.pH=cursor.getFloat(31);

            record.rainfall=cursor.getFloat(32);

            record.sunlight=cursor.getFloat(33);

            record.depth=cursor.getFloat(34);

            record.spacing=cursor.getFloat(35);

            record.vitaminE=cursor.getFloat(36);

            record.weight=cursor.getFloat(37);

            record.count=cursor.getInt(38);

            record.origin=cursor.getString(39);

            record.notes=cursor.getString(40);

            record.label=cursor.getString(41);


            records.add(record);
            cursor.moveToNext();

        }
        cursor.close();
        return records;
    }

    /**
     * Matches foodname exactly and case-sensitively under SQLite's default BINARY collation. Every
     * workout row shares the placeholder name, so passing that placeholder returns all workout
     * rows.
     */
    public List<FruitProfile> getByFoodName(String domainName) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT*FROM user_calori_table WHERE foodname =? ", new String[]{domainName});
        records.clear();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {

            FruitProfile record = new FruitProfile();

            record.id = cursor.getInt(0);

            record.title = cursor.getString(1);

            record.summary = cursor.getString(2);

            record.rank = cursor.getInt(3);

            record.year = cursor.getInt(4);

            record.score = cursor.getInt(5);

            record.cost = cursor.getFloat(6);

            record.stock = cursor.getInt(7);

            record.soilMoisture = cursor.getFloat(8);

            record.nitrogen = cursor.getFloat(9);

            record.phosphorus = cursor.getFloat(10);

            record.potassium = cursor.getFloat(11);

            record.calcium = cursor.getFloat(12);

            record.magnesium = cursor.getFloat(13);

            record.sulfur = cursor.getFloat(14);

            record.iron = cursor.getFloat(15);

            record.zinc = cursor.getFloat(16);

            record.boron = cursor.getFloat(17);

            record.manganese = cursor.getFloat(18);

            record.copper = cursor.getFloat(19);

            record.chlorine = cursor.getFloat(20);

            record.molybdenum = cursor.getFloat(21);

            record.cobalt = cursor.getFloat(22);

            record.sodium = cursor.getFloat(23);

            record.nickel = cursor.getFloat(24);

            record.silicon = cursor.getFloat(25);

            record.minTemp = cursor.getFloat(26);

            record.maxTemp = cursor.getFloat(27);

            record.avgTemp = cursor.getFloat(28);

            record.minHumidity = cursor.getFloat(29);

            record.maxHumidity = cursor.getFloat(30);

            record.pH = cursor.getFloat(31);

            record.rainfall = cursor.getFloat(32);

            record.sunlight = cursor.getFloat(33);

            record.depth = cursor.getFloat(34);

            record.spacing = cursor.getFloat(35);

            record.vitaminE = cursor.getFloat(36);

            record.weight = cursor.getFloat(37);

            record.count = cursor.getInt(38);

            record.origin = cursor.getString(39);

            record.notes = cursor.getString(40);

            record.label = cursor.getString(41);


            records.add(record);
            cursor.moveToNext();

        }
        cursor.close();
        return records;
    }

    /**
     * Returns every row for one user, across all dates and both kinds. The int is bound as its
     * decimal string and converted by userid's INTEGER affinity, as in getById.
     */
    public List<FruitProfile> getByUserId(int userid) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT*FROM user_calori_table WHERE userid =? ", new String[]{String.valueOf(userid)});
        records.clear();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            FruitProfile record = new FruitProfile();

            record.id = cursor.getInt(0);

            record.title = cursor.getString(1);

            record.summary = cursor.getString(2);

            record.rank = cursor.getInt(3);

            record.year = cursor.getInt(4);

            record.score = cursor.getInt(5);

            record.cost = cursor.getFloat(6);

            record.stock = cursor.getInt(7);

            record.soilMoisture = cursor.getFloat(8);

            record.nitrogen = cursor.getFloat(9);

            record.phosphorus = cursor.getFloat(10);

            record.potassium = cursor.getFloat(11);

            record.calcium = cursor.getFloat(12);

            record.magnesium = cursor.getFloat(13);

            record.sulfur = cursor.getFloat(14);

            record.iron = cursor.getFloat(15);

            record.zinc = cursor.getFloat(16);

            record.boron = cursor.getFloat(17);

            record.manganese = cursor.getFloat(18);

            record.copper = cursor.getFloat(19);

            record.chlorine = cursor.getFloat(20);

            record.molybdenum = cursor.getFloat(21);

            record.cobalt = cursor.getFloat(22);

            record.sodium = cursor.getFloat(23);

            record.nickel = cursor.getFloat(24);

            record.silicon = cursor.getFloat(25);

            record.minTemp = cursor.getFloat(26);

            record.maxTemp = cursor.getFloat(27);

            record.avgTemp = cursor.getFloat(28);

            record.minHumidity = cursor.getFloat(29);

            record.maxHumidity = cursor.getFloat(30);

            record.pH = cursor.getFloat(31);

            record.rainfall = cursor.getFloat(32);

            record.sunlight = cursor.getFloat(33);

            record.depth = cursor.getFloat(34);

            record.spacing = cursor.getFloat(35);

            record.vitaminE = cursor.getFloat(36);

            record.weight = cursor.getFloat(37);

            record.count = cursor.getInt(38);

            record.origin = cursor.getString(39);

            record.notes = cursor.getString(40);

            record.label = cursor.getString(41);


            records.add(record);
            cursor.moveToNext();

        }
        cursor.close();
        return records;
    }

    /**
     * Combines the date and user filters, so one user's food and workout rows for one day come
     * back together, which is the set whose energy sum nets intake against negated workout energy.
     */
    public List<FruitProfile> getByDateAndUser(String date, int userid) {
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM user_calori_table WHERE date = ? AND userid = ? ",
                new String[]{date, String.valueOf(userid)});
        records.clear();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            FruitProfile record = new FruitProfile();
            record.id = cursor.getInt(0);

            record.title = cursor.getString(1);

            record.summary = cursor.getString(2);

            record.rank = cursor.getInt(3);

            record.year = cursor.getInt(4);

            record.score = cursor.getInt(5);

            record.cost = cursor.getFloat(6);

            record.stock = cursor.getInt(7);

            record.soilMoisture = cursor.getFloat(8);

            record.nitrogen = cursor.getFloat(9);

            record.phosphorus = cursor.getFloat(10);

            record.potassium = cursor.getFloat(11);

            record.calcium = cursor.getFloat(12);

            record.magnesium = cursor.getFloat(13);

            record.sulfur = cursor.getFloat(14);

            record.iron = cursor.getFloat(15);

            record.zinc = cursor.getFloat(16);

            record.boron = cursor.getFloat(17);

            record.manganese = cursor.getFloat(18);

            record.copper = cursor.getFloat(19);

            record.chlorine = cursor.getFloat(20);

            record.molybdenum = cursor.getFloat(21);

            record.cobalt = cursor.getFloat(22);

            record.sodium = cursor.getFloat(23);

            record.nickel = cursor.getFloat(24);

            record.silicon = cursor.getFloat(25);

            record.minTemp = cursor.getFloat(26);

            record.maxTemp = cursor.getFloat(27);

            record.avgTemp = cursor.getFloat(28);

            record.minHumidity = cursor.getFloat(29);

            record.maxHumidity = cursor.getFloat(30);

            record.pH = cursor.getFloat(31);

            record.rainfall = cursor.getFloat(32);

            record.sunlight = cursor.getFloat(33);

            record.depth = cursor.getFloat(34);

            record.spacing = cursor.getFloat(35);

            record.vitaminE = cursor.getFloat(36);

            record.weight = cursor.getFloat(37);

            record.count = cursor.getInt(38);

            record.origin = cursor.getString(39);

            record.notes = cursor.getString(40);

            record.label = cursor.getString(41);


            records.add(record);
            cursor.moveToNext();

        }
        cursor.close();
        return records;
    }

    /**
     * Narrows to one user, one date, one meal number and one regimtype. meal is bound as text and
     * converted by the column's INTEGER affinity. Workout rows store meal 0 and a NULL regimtype,
     * so they never match.
     */
    public List<FruitProfile> getByDateUserRegimMeal(String date, int userid, String regim, int meal) {
        // A null regim returns the cleared shared list at once, without opening the database. A
        // null selection argument is rejected by the cursor binding, and an equality test could
        // not match a NULL regimtype anyway.
        if (regim == null) {
            records.clear();
            return records;
        }
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM user_calori_table WHERE date = ? AND userid = ?" +
                " AND meal = ? AND regimtype = ? ",
                new String[]{date, String.valueOf(userid), String.valueOf(meal), regim});
        records.clear();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            FruitProfile record = new FruitProfile();

            record.id = cursor.getInt(0);

            record.title = cursor.getString(1);

            record.summary = cursor.getString(2);

            record.rank = cursor.getInt(3);

            record.year = cursor.getInt(4);

            record.score = cursor.getInt(5);

            record.cost = cursor.getFloat(6);

            record.stock = cursor.getInt(7);

            record.soilMoisture = cursor.getFloat(8);

            record.nitrogen = cursor.getFloat(9);

            record.phosphorus = cursor.getFloat(10);

            record.potassium = cursor.getFloat(11);

            record.calcium = cursor.getFloat(12);

            record.magnesium = cursor.getFloat(13);

            record.sulfur = cursor.getFloat(14);

            record.iron = cursor.getFloat(15);

            record.zinc = cursor.getFloat(16);

            record.boron = cursor.getFloat(17);

            record.manganese = cursor.getFloat(18);

            record.copper = cursor.getFloat(19);

            record.chlorine = cursor.getFloat(20);

            record.molybdenum = cursor.getFloat(21);

            record.cobalt = cursor.getFloat(22);

            record.sodium = cursor.getFloat(23);

            record.nickel = cursor.getFloat(24);

            record.silicon = cursor.getFloat(25);

            record.minTemp = cursor.getFloat(26);

            record.maxTemp = cursor.getFloat(27);

            record.avgTemp = cursor.getFloat(28);

            record.minHumidity = cursor.getFloat(29);

            record.maxHumidity = cursor.getFloat(30);

            record.pH = cursor.getFloat(31);

            record.rainfall = cursor.getFloat(32);

            record.sunlight = cursor.getFloat(33);

            record.depth = cursor.getFloat(34);

            record.spacing = cursor.getFloat(35);

            record.vitaminE = cursor.getFloat(36);

            record.weight = cursor.getFloat(37);

            record.count = cursor.getInt(38);

            record.origin = cursor.getString(39);

            record.notes = cursor.getString(40);

            record.label = cursor.getString(41);

            records.add(record);
            cursor.moveToNext();
        }
        cursor.close();
        return records;
    }

    public List<FruitProfile> getByDates(List<String> dates) {
        // Matches any of seven exact dates, for all users. The list must hold at least seven
        // elements, or dates.get throws IndexOutOfBoundsException before the query runs. Elements
        // past the seventh are ignored. A repeated date only matches the same rows once, because
        // OR never duplicates a row.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM user_calori_table WHERE date = ?" +
                " OR date = ? OR date = ? OR  date = ?" +
                " OR date = ? OR date = ? OR date = ? ",
                new String[]{dates.get(0), dates.get(1), dates.get(2), dates.get(3),
                        dates.get(4), dates.get(5), dates.get(6)});
        records.clear();
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            FruitProfile record = new FruitProfile();
            record.id = cursor.getInt(0);

            record.title = cursor.getString(1);

            record.summary = cursor.getString(2);

            record.rank = cursor.getInt(3);

            record.year = cursor.getInt(4);

            record.score = cursor.getInt(5);

            record.cost = cursor.getFloat(6);

            record.stock = cursor.getInt(7);

            record.soilMoisture = cursor.getFloat(8);

            record.nitrogen = cursor.getFloat(9);

            record.phosphorus = cursor.getFloat(10);

            record.potassium = cursor.getFloat(11);

            record.calcium = cursor.getFloat(12);

            record.magnesium = cursor.getFloat(13);

            record.sulfur = cursor.getFloat(14);

            record.iron = cursor.getFloat(15);

            record.zinc = cursor.getFloat(16);

            record.boron = cursor.getFloat(17);

            record.manganese = cursor.getFloat(18);

            record.copper = cursor.getFloat(19);

            record.chlorine = cursor.getFloat(20);

            record.molybdenum = cursor.getFloat(21);

            record.cobalt = cursor.getFloat(22);

            record.sodium = cursor.getFloat(23);

            record.nickel = cursor.getFloat(24);

            record.silicon = cursor.getFloat(25);

            record.minTemp = cursor.getFloat(26);

            record.maxTemp = cursor.getFloat(27);

            record.avgTemp = cursor.getFloat(28);

            record.minHumidity = cursor.getFloat(29);

            record.maxHumidity = cursor.getFloat(30);

            record.pH = cursor.getFloat(31);

            record.rainfall = cursor.getFloat(32);

            record.sunlight = cursor.getFloat(33);

            record.depth = cursor.getFloat(34);

            record.spacing = cursor.getFloat(35);

            record.vitaminE = cursor.getFloat(36);

            record.weight = cursor.getFloat(37);

            record.count = cursor.getInt(38);

            record.origin = cursor.getString(39);

            record.notes = cursor.getString(40);

            record.label = cursor.getString(41);


            records.add(record);
            cursor.moveToNext();

        }
        cursor.close();
        return records;

    }

    /**
     * Rewrites the food and nutrient columns of the row with this id and resets its workout
     * columns to the same fillers insertFood uses. userid, date, time and regimtype are not in the
     * values, so the row keeps them.
     */
    public void updateFood(String foodName, int foodCategory, int meal, float energy, float protein,
                           float carb, float fibr, float fat, float suger, float salt, float cholesterol,
                           float sodium, float potassium, float phosphorus, float iron, float calcium,
                           float magnesium, float copper, float zinc, float selenium, float vitaminC,
                           float biotin, float folicAcid, float pantothenicAcid, float b1, float b2,
                           float b3, float b6, float b12, float vitaminA, float vitaminD, float vItaminE,
                           float vitaminK, int id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("foodname", foodName);
        contentValues.put("workoutname", "khali");
        contentValues.put("reng", 0);
        contentValues.put("foodcategory", foodCategory);
        contentValues.put("workoutcategory", 0);
        contentValues.put("workoutperiod", 0);
        contentValues.put("meal", meal);
        contentValues.put("energy", energy);
        contentValues.put("protein", protein);
        contentValues.put("carb", carb);
        contentValues.put("fibr", fibr);
        contentValues.put("fat", fat);
        contentValues.put("suger", suger);
        contentValues.put("salt", salt);
        contentValues.put("cholesterol", cholesterol);
        contentValues.put("sodium", sodium);
        contentValues.put("potassium", potassium);
        contentValues.put("phosphorus", phosphorus);
        contentValues.put("iron", iron);
        contentValues.put("calcium", calcium);
        contentValues.put("magnesium", magnesium);
        contentValues.put("copper", copper);
        contentValues.put("zinc", zinc);
        contentValues.put("selenium", selenium);
        contentValues.put("vitamin_c", vitaminC);
        contentValues.put("biotin", biotin);
        contentValues.put("folic_acid", folicAcid);
        contentValues.put("pantothenic_acid", pantothenicAcid);
        contentValues.put("b1", b1);
        contentValues.put("b2", b2);
        contentValues.put("b3", b3);
        contentValues.put("b6", b6);
        contentValues.put("b12", b12);
        contentValues.put("vitamin_a", vitaminA);
        contentValues.put("vitamin_d", vitaminD);
        contentValues.put("vitamin_e", vItaminE);
        contentValues.put("vitamin_k", vitaminK);
        // The number of affected rows that update returns is discarded. An id with no row changes
        // nothing and raises no error, so callers cannot tell a hit from a miss.
        getWritableDatabase().update("user_calori_table", contentValues, "id =? ", new String[]{String.valueOf(id)});

    }

    /**
     * Rewrites energy and every nutrient column of the given row and resets its workout name,
     * reng, category and period to the fillers. foodname, foodcategory, meal, userid, date, time
     * and regimtype are left as they were.
     */
    public void updateWorkout(float energy, float protein, float carb, float fibr, float fat, float suger, float salt,
                              float cholesterol, float sodium, float potassium, float phosphorus, float iron, float calcium,
                              float magnesium, float copper, float zinc, float selenium, float vitaminC, float biotin,
                              float folicAcid, float pantothenicAcid, float b1, float b2, float b3, float b6,
                              float b12, float vitaminA, float vitaminD, float vitaminE, float vitaminK, int id) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("workoutname", "khali");
        contentValues.put("reng", 0);
        contentValues.put("workoutcategory", 0);
        contentValues.put("workoutperiod", 0);
        // Energy is written as given, without the negation insertWorkout applies. A caller that
        // wants a row to stay a deduction must pass a negative value: writing 250 turns a row
        // holding -250 into +250.
        contentValues.put("energy", energy);
        contentValues.put("protein", protein);
        contentValues.put("carb", carb);
        contentValues.put("fibr", fibr);
        contentValues.put("fat", fat);
        contentValues.put("suger", suger);
        contentValues.put("salt", salt);
        contentValues.put("cholesterol", cholesterol);
        contentValues.put("sodium", sodium);
        contentValues.put("potassium", potassium);
        contentValues.put("phosphorus", phosphorus);
        contentValues.put("iron", iron);
        contentValues.put("calcium", calcium);
        contentValues.put("magnesium", magnesium);
        contentValues.put("copper", copper);
        contentValues.put("zinc", zinc);
        contentValues.put("selenium", selenium);
        contentValues.put("vitamin_c", vitaminC);
        contentValues.put("biotin", biotin);
        contentValues.put("folic_acid", folicAcid);
        contentValues.put("pantothenic_acid", pantothenicAcid);
        contentValues.put("b1", b1);
        contentValues.put("b2", b2);
        contentValues.put("b3", b3);
        contentValues.put("b6", b6);
        contentValues.put("b12", b12);
        contentValues.put("vitamin_a", vitaminA);
        contentValues.put("vitamin_d", vitaminD);
        contentValues.put("vitamin_e", vitaminE);
        contentValues.put("vitamin_k", vitaminK);
        getWritableDatabase().update("user_calori_table", contentValues, "id =? ", new String[]{String.valueOf(id)});


    }

    /**
     * Changes only regimtype, the column getByDateUserRegimMeal filters on. Giving a workout row a
     * value here makes it eligible for that query.
     */
    public void updateRegimType(String id, String regimType) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("regimtype", regimType);
        getWritableDatabase().update("user_calori_table", contentValues, "id =? ", new String[]{String.valueOf(id)});
    }

    public void deleteById(int foodId) {
        // Removes at most one row, since id is the primary key. A missing id deletes nothing,
        // silently.
        getWritableDatabase().delete("user_calori_table", "id = ?", new String[]{String.valueOf(foodId)});
    }

    public void deleteAll() {
        // A null where clause deletes every row for every user. The table and its AUTOINCREMENT
        // counter remain, so new ids continue past the highest one ever issued instead of
        // restarting at 1.
        getWritableDatabase().delete("user_calori_table", null, null);
    }

    // The same operations under the names other callers use.
    public void deleteProfile(int foodId) { deleteById(foodId); }
    public void removeFood(int foodId) { deleteById(foodId); }
    /**
     * Returns the same shared list getAll fills.
     */
    public List<FruitProfile> a() { return getAll(); }
    public void c(int id) { deleteById(id); }
    public void remove(int id) { deleteById(id); }
    /**
     * These three forwards take the same arguments as insertFood and return its row id, or -1 on
     * failure.
     */
    public long insertRegimeRecord(String foodname, int foodCategory, int meal, float energy, float protein, float carb, float fiber, float fat, float sugar, float salt, float cholesterol, float sodium, float potassium, float phosphorus, float iron, float calcium, float magnesium, float copper, float zinc, float selenium, float vitaminC, float biotin, float folicAcid, float pantothenicAcid, float b1, float b2, float b3, float b6, float b12, float vitaminA, float vitaminD, float vitaminE, float vitaminK, int userid, String date, String time, String regimType) {
        return insertFood(foodname, foodCategory, meal, energy, protein, carb, fiber, fat, sugar, salt, cholesterol, sodium, potassium, phosphorus, iron, calcium, magnesium, copper, zinc, selenium, vitaminC, biotin, folicAcid, pantothenicAcid, b1, b2, b3, b6, b12, vitaminA, vitaminD, vitaminE, vitaminK, userid, date, time, regimType);
    }
    public long insertFoodRecord(String foodname, int foodCategory, int meal, float energy, float protein, float carb, float fiber, float fat, float sugar, float salt, float cholesterol, float sodium, float potassium, float phosphorus, float iron, float calcium, float magnesium, float copper, float zinc, float selenium, float vitaminC, float biotin, float folicAcid, float pantothenicAcid, float b1, float b2, float b3, float b6, float b12, float vitaminA, float vitaminD, float vitaminE, float vitaminK, int userid, String date, String time, String regimType) {
        return insertFood(foodname, foodCategory, meal, energy, protein, carb, fiber, fat, sugar, salt, cholesterol, sodium, potassium, phosphorus, iron, calcium, magnesium, copper, zinc, selenium, vitaminC, biotin, folicAcid, pantothenicAcid, b1, b2, b3, b6, b12, vitaminA, vitaminD, vitaminE, vitaminK, userid, date, time, regimType);
    }
    public long saveDiet(String foodname, int foodCategory, int meal, float energy, float protein, float carb, float fiber, float fat, float sugar, float salt, float cholesterol, float sodium, float potassium, float phosphorus, float iron, float calcium, float magnesium, float copper, float zinc, float selenium, float vitaminC, float biotin, float folicAcid, float pantothenicAcid, float b1, float b2, float b3, float b6, float b12, float vitaminA, float vitaminD, float vitaminE, float vitaminK, int userid, String date, String time, String regimType) {
        return insertFood(foodname, foodCategory, meal, energy, protein, carb, fiber, fat, sugar, salt, cholesterol, sodium, potassium, phosphorus, iron, calcium, magnesium, copper, zinc, selenium, vitaminC, biotin, folicAcid, pantothenicAcid, b1, b2, b3, b6, b12, vitaminA, vitaminD, vitaminE, vitaminK, userid, date, time, regimType);
    }
    /**
     * insertMeal, insertNutrients, insertProfile, saveRecord and t all call updateFood. Each
     * changes the existing row with that id and never adds one.
     */
    public void insertMeal(String foodName, int foodCategory, int meal, float energy, float protein, float carb, float fiber, float fat, float sugar, float salt, float cholesterol, float sodium, float potassium, float phosphorus, float iron, float calcium, float magnesium, float copper, float zinc, float selenium, float vitaminC, float biotin, float folicAcid, float pantothenicAcid, float b1, float b2, float b3, float b6, float b12, float vitaminA, float vitaminD, float vitaminE, float vitaminK, int id) {
        updateFood(foodName, foodCategory, meal, energy, protein, carb, fiber, fat, sugar, salt, cholesterol, sodium, potassium, phosphorus, iron, calcium, magnesium, copper, zinc, selenium, vitaminC, biotin, folicAcid, pantothenicAcid, b1, b2, b3, b6, b12, vitaminA, vitaminD, vitaminE, vitaminK, id);
    }
    public void insertNutrients(String foodName, int foodCategory, int meal, float energy, float protein, float carb, float fiber, float fat, float sugar, float salt, float cholesterol, float sodium, float potassium, float phosphorus, float iron, float calcium, float magnesium, float copper, float zinc, float selenium, float vitaminC, float biotin, float folicAcid, float pantothenicAcid, float b1, float b2, float b3, float b6, float b12, float vitaminA, float vitaminD, float vitaminE, float vitaminK, int id) {
        updateFood(foodName, foodCategory, meal, energy, protein, carb, fiber, fat, sugar, salt, cholesterol, sodium, potassium, phosphorus, iron, calcium, magnesium, copper, zinc, selenium, vitaminC, biotin, folicAcid, pantothenicAcid, b1, b2, b3, b6, b12, vitaminA, vitaminD, vitaminE, vitaminK, id);
    }
    public void insertProfile(String foodName, int foodCategory, int meal, float energy, float protein, float carb, float fiber, float fat, float sugar, float salt, float cholesterol, float sodium, float potassium, float phosphorus, float iron, float calcium, float magnesium, float copper, float zinc, float selenium, float vitaminC, float biotin, float folicAcid, float pantothenicAcid, float b1, float b2, float b3, float b6, float b12, float vitaminA, float vitaminD, float vitaminE, float vitaminK, int id) {
        updateFood(foodName, foodCategory, meal, energy, protein, carb, fiber, fat, sugar, salt, cholesterol, sodium, potassium, phosphorus, iron, calcium, magnesium, copper, zinc, selenium, vitaminC, biotin, folicAcid, pantothenicAcid, b1, b2, b3, b6, b12, vitaminA, vitaminD, vitaminE, vitaminK, id);
    }
    public void saveRecord(String foodName, int foodCategory, int meal, float energy, float protein, float carb, float fiber, float fat, float sugar, float salt, float cholesterol, float sodium, float potassium, float phosphorus, float iron, float calcium, float magnesium, float copper, float zinc, float selenium, float vitaminC, float biotin, float folicAcid, float pantothenicAcid, float b1, float b2, float b3, float b6, float b12, float vitaminA, float vitaminD, float vitaminE, float vitaminK, int id) {
        updateFood(foodName, foodCategory, meal, energy, protein, carb, fiber, fat, sugar, salt, cholesterol, sodium, potassium, phosphorus, iron, calcium, magnesium, copper, zinc, selenium, vitaminC, biotin, folicAcid, pantothenicAcid, b1, b2, b3, b6, b12, vitaminA, vitaminD, vitaminE, vitaminK, id);
    }
    public void t(String foodName, int foodCategory, int meal, float energy, float protein, float carb, float fiber, float fat, float sugar, float salt, float cholesterol, float sodium, float potassium, float phosphorus, float iron, float calcium, float magnesium, float copper, float zinc, float selenium, float vitaminC, float biotin, float folicAcid, float pantothenicAcid, float b1, float b2, float b3, float b6, float b12, float vitaminA, float vitaminD, float vitaminE, float vitaminK, int id) {
        updateFood(foodName, foodCategory, meal, energy, protein, carb, fiber, fat, sugar, salt, cholesterol, sodium, potassium, phosphorus, iron, calcium, magnesium, copper, zinc, selenium, vitaminC, biotin, folicAcid, pantothenicAcid, b1, b2, b3, b6, b12, vitaminA, vitaminD, vitaminE, vitaminK, id);
    }
    /**
     * getByGroup, getRecordsById, getProfilesByFruitId, findDetails and getEntriesByDay all pass
     * their argument to getById, so it is matched against the primary key, not against a date or
     * group.
     */
    public List<FruitProfile> getByGroup(String id) { return getById(id); }
    public List<FruitProfile> getRecordsById(String id) { return getById(id); }
    public List<FruitProfile> getProfilesByFruitId(String id) { return getById(id); }
    public List<FruitProfile> findDetails(String id) { return getById(id); }
    public List<FruitProfile> getEntriesByDay(String id) { return getById(id); }
    /**
     * loadProfiles, getMealEntries, q, getMealRecords and the four-argument getProfiles forward to
     * getByDateUserRegimMeal, so a null regim gives an empty list here too.
     */
    public List<FruitProfile> loadProfiles(String date, int userid, String regim, int meal) { return getByDateUserRegimMeal(date, userid, regim, meal); }
    public List<FruitProfile> getMealEntries(String date, int userid, String regim, int meal) { return getByDateUserRegimMeal(date, userid, regim, meal); }
    public List<FruitProfile> q(String date, int userid, String regim, int meal) { return getByDateUserRegimMeal(date, userid, regim, meal); }
    public List<FruitProfile> getMealRecords(String date, int userid, String regim, int meal) { return getByDateUserRegimMeal(date, userid, regim, meal); }
    /**
     * Exact foodname match through getByFoodName.
     */
    public List<FruitProfile> findProfiles(String foodName) { return getByFoodName(foodName); }
    /**
     * The one-argument getProfiles filters by date only, for all users. The four-argument overload
     * below it filters by user, meal and regimtype as well.
     */
    public List<FruitProfile> getProfiles(String date) { return getByDate(date); }
    public List<FruitProfile> getProfiles(String date, int userid, String regim, int meal) { return getByDateUserRegimMeal(date, userid, regim, meal); }
    /**
     * This overload shares insertRecord's name but takes workout fields, so it adds a workout row
     * with negated energy, not a copy of a FruitProfile. Java picks between the two overloads by
     * argument list at compile time.
     */
    public long insertRecord(String workoutname, int workoutCategory, float workoutPeriod, float energy, int userid, String date, String time) {
        return insertWorkout(workoutname, workoutCategory, workoutPeriod, energy, userid, date, time);
    }
}

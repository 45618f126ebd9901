/*
 * Keeps user profiles in one SQLite table and a single row of usage counters in another, on a
 * database named "user" at schema version 2. loadProfiles reads every user_table row by column
 * position into UserProfile objects. The update methods each rewrite a chosen group of columns for
 * the row whose id matches, and addUser and saveProfile insert rows. incrementTrackerCount reads
 * user_tracker into the shared trackers list and inserts a zeroed row first when the table is
 * empty. It then adds one to a counter, or writes a weight-goal word, chosen by a key string. The
 * profiles and trackers lists are fields that each read clears and refills, and the methods at the
 * end forward to these methods under other names.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.PlantDetails;
import app.model.UserProfile;
import app.util.UiHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends SQLiteOpenHelper, so the framework calls onCreate when no database file exists yet, and
 * calls onUpgrade when an existing file has a lower version than the 2 passed to super.
 */
public class UserDatabaseHelper extends SQLiteOpenHelper{
    /**
     * Kept so loadProfiles can build its own second helper on the same database file.
     */
    public Context context;
    /**
     * Filled by loadProfiles and returned as is, so a list a caller got earlier is cleared and
     * refilled by the next load rather than staying a snapshot.
     */
    public List<UserProfile> profiles = new ArrayList<>();
    /**
     * Holds the user_tracker rows read by incrementTrackerCount; only index 0 is ever updated, and
     * each call clears and refills the list.
     */
    public List<PlantDetails> trackers = new ArrayList<>();

    /**
     * Opening is lazy: the file is created or upgraded on the first getReadableDatabase or
     * getWritableDatabase call, not in this constructor.
     */
    public UserDatabaseHelper(Context context) {
        // The name "user" selects the database file, and version 2 is compared with the stored
        // version to choose between onCreate and onUpgrade.
        super(context, "user", null, 2);
        this.context = context;
    }

    /**
     * Builds both tables on a fresh install. loadProfiles reads user_table by position with SELECT
     * *, so any new column has to go after hadafdoresineh (index 37) to keep indexes 0 to 37
     * pointing at the same data. ALTER TABLE ADD COLUMN also appends at the end.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // Column order here is the order SELECT * returns: id is 0, name 1, phone 2 and so on
            // up to hadafdoresineh at 37. IF NOT EXISTS lets the statement run over a file that
            // already holds the table without raising an error.
            db.execSQL("CREATE TABLE IF NOT EXISTS user_table (" +
                    " id INTEGER PRIMARY KEY AUTOINCREMENT , name TEXT ," +
                    "phone TEXT ," +
                    "email TEXT ," +
                    "jensiyat INTEGER ," +
                    "age INTEGER ," +
                    "weight FLOAT ," +
                    "height INTEGER ," +
                    "activity INTEGER ," +
                    "userSelected INTEGER ," +
                    "doreKamar INTEGER ," +
                    "doreBasan INTEGER ," +
                    "doreRan INTEGER ," +
                    "doreMoch INTEGER ," +
                    "doreBazo INTEGER ," +
                    "doreGardan INTEGER ," +
                    "reng INTEGER ," +
                    "suger FLOAT ," +
                    "carb FLOAT ," +
                    "salt FLOAT ," +
                    "fat FLOAT ," +
                    "fiber FLOAT ," +
                    "protein FLOAT ," +
                    "mainuser INTEGER ," +
                    "hadafvazni FLOAT ," +
                    "hadafvarzeshi FLOAT ," +
                    "calorieinday FLOAT ," +
                    "hadafdorekamar FLOAT ," +
                    "hadafdorebasan FLOAT ," +
                    "hadafdorebazo FLOAT ," +
                    "hadafdoreran FLOAT ," +
                    "ekhtelafvazn FLOAT ," +
                    "ekhtelafkamar FLOAT ," +
                    "ekhtelafbasan FLOAT ," +
                    "ekhtelafbazo FLOAT ," +
                    "ekhtelafran FLOAT ," +
                    "ekhtelafsineh FLOAT ," +
                    "hadafdoresineh FLOAT );");
            // This definition must match the one in onUpgrade, so that upgraded and freshly
            // installed databases have the same columns. incrementTrackerCount also reads these
            // columns by position, from 0 (id) through 27 (dalnevex).
            db.execSQL("CREATE TABLE IF NOT EXISTS user_tracker ( id INTEGER PRIMARY KEY AUTOINCREMENT , poshtibaniCount INTEGER ,mainCount INTEGER ,tordevikCount INTEGER ,ashpaziCount INTEGER ,fruitsCount INTEGER ,melnerixCount INTEGER ,giyahCount INTEGER ,aragCount INTEGER ,bimariCount INTEGER ,chaleshCount INTEGER ,regimeCount INTEGER ,hadafCount INTEGER ,expertSettingCount INTEGER ,reportOfWeightCount INTEGER ,ghamshomarCount INTEGER ,drugsCount INTEGER ,sportCount INTEGER ,reportsCount INTEGER ,foodsCount INTEGER ,exersizeCount INTEGER ,madaniCount INTEGER ,hadafvazni TEXT ,reportHadafCount INTEGER ,hadafVarzeshi INTEGER ,beKahesVaznKomakKonad INTEGER ,backupCount INTEGER ,dalnevex INTEGER );");
        } catch (SQLiteException e) {
            // A failing statement is only printed, and any statement after it in the try is
            // skipped; onCreate then returns normally and the open carries on.
            e.printStackTrace();
        }
    }

    /**
     * Runs when a file stored at an older version is opened with version 2.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only an upgrade from version 1 does anything: it adds user_tracker and leaves user_table
        // and its rows untouched. Any other oldVersion returns with no change.
        if (oldVersion == 1) {
            String CREATE_USERTRACKER_TABLE = "CREATE TABLE user_tracker (id INTEGER PRIMARY KEY AUTOINCREMENT , poshtibaniCount INTEGER ,mainCount INTEGER ,tordevikCount INTEGER ,ashpaziCount INTEGER ,fruitsCount INTEGER ,melnerixCount INTEGER ,giyahCount INTEGER ,aragCount INTEGER ,bimariCount INTEGER ,chaleshCount INTEGER ,regimeCount INTEGER ,hadafCount INTEGER ,expertSettingCount INTEGER ,reportOfWeightCount INTEGER ,ghamshomarCount INTEGER ,drugsCount INTEGER ,sportCount INTEGER ,reportsCount INTEGER ,foodsCount INTEGER ,exersizeCount INTEGER ,madaniCount INTEGER ,hadafvazni TEXT ,reportHadafCount INTEGER ,hadafVarzeshi INTEGER ,beKahesVaznKomakKonad INTEGER ,backupCount INTEGER ,dalnevex INTEGER );";
            db.execSQL(CREATE_USERTRACKER_TABLE);
        }
    }

    /**
     * Returns one UserProfile per user_table row, in the order the query yields them, mapping each
     * column index to a field. An empty table gives an empty list, because the cursor is already
     * after the last row and the loop never runs.
     */
    public List<UserProfile> loadProfiles() {
        // Clearing first stops rows from an earlier call from being listed twice.
        profiles.clear();
        // Reads through a second helper built from the stored context rather than this instance;
        // both open the same "user" file at version 2.
        UserDatabaseHelper helper= new UserDatabaseHelper(context);
        SQLiteDatabase db = helper.getReadableDatabase();
        // SELECT * returns columns in table definition order, which is what the fixed indexes
        // below depend on.
        Cursor c = db.rawQuery("SELECT*FROM user_table",null);
        // The boolean moveToFirst returns is not used; the isAfterLast test is what guards the
        // loop, including on an empty result.
        c.moveToFirst();
        while (!c.isAfterLast()) {
            UserProfile profile = new UserProfile();
            // Index 0 is the AUTOINCREMENT id that the update methods take as their id argument.
            profile.id = c.getInt(0);
            profile.name = c.getString(1);
            // The phone column is copied into the field named phoneno.
            profile.phoneno = c.getString(2);
            profile.email = c.getString(3);
            profile.jensiyat = c.getInt(4);
            profile.age = c.getInt(5);
            // weight is a FLOAT column read with getFloat, while height next to it is an INTEGER
            // column read with getInt.
            profile.weight = c.getFloat(6);
            profile.height = c.getInt(7);
            profile.activity = c.getInt(8);
            profile.userSelected = c.getInt(9);
            // Indexes 10 to 15 follow the table order doreKamar, doreBasan, doreRan, doreMoch,
            // doreBazo, doreGardan, which differs from the argument order of updateDoreMeasures.
            profile.doreKamar = c.getInt(10);
            profile.doreBasan = c.getInt(11);
            profile.doreRan = c.getInt(12);
            profile.doreMoch = c.getInt(13);
            profile.doreBazo = c.getInt(14);
            profile.doreGardan = c.getInt(15);
            profile.reng = c.getInt(16);
            profile.suger = c.getFloat(17);
            profile.carb = c.getFloat(18);
            profile.salt = c.getFloat(19);
            profile.fat = c.getFloat(20);
            profile.fiber = c.getFloat(21);
            profile.protein = c.getFloat(22);
            // mainuser at 23 is set by addUser from its argument and by saveProfile from the
            // object; no update method in this class changes it.
            profile.mainuser = c.getInt(23);
            profile.hadafvazni = c.getFloat(24);
            profile.hadafvarzeshi = c.getFloat(25);
            profile.calorieinday = c.getFloat(26);
            profile.hadafdorekamar = c.getFloat(27);
            profile.hadafdorebasan = c.getFloat(28);
            profile.hadafdorebazo = c.getFloat(29);
            profile.hadafdoreran = c.getFloat(30);
            profile.ekhtelafvazn = c.getFloat(31);
            profile.ekhtelafkamar = c.getFloat(32);
            profile.ekhtelafbasan = c.getFloat(33);
            profile.ekhtelafbazo = c.getFloat(34);
            profile.ekhtelafran = c.getFloat(35);
            profile.ekhtelafsineh = c.getFloat(36);
            profile.hadafdoresineh = c.getFloat(37);
            profiles.add(profile);
            // Advancing here is what lets isAfterLast end the loop once the last row has been
            // passed.
            c.moveToNext();
        }
        // Returns the field itself, not a copy, so changes a caller makes to this list show in
        // later returns until the next load clears it.
        return profiles;
    }

    /**
     * Overwrites name, jensiyat, age, weight, height, userSelected, reng and five of the six dore
     * columns of one row. phone, email, activity, doreMoch, mainuser and the nutrient and goal
     * columns keep their stored values.
     */
    public void updateProfile(int id , String name , int jensiyat , int age , float weight , int height , int userSelected ,
                              int doreKamar , int doreBasan , int doreRan , int doreBazo , int doreGardan , int reng) {
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("name",name);
        values.put("jensiyat",jensiyat);
        values.put("age",age);
        values.put("weight",weight);
        values.put("height",height);
        values.put("userSelected",userSelected);
        values.put("doreKamar",doreKamar);
        values.put("doreBasan",doreBasan);
        values.put("doreRan",doreRan);
        values.put("doreBazo",doreBazo);
        values.put("doreGardan",doreGardan);
        values.put("reng",reng);

        // The id is bound as a string through the ? placeholder; if no row has that id, update
        // changes nothing and returns 0.
        db.update("user_table",values , "id =? ", new String []{String.valueOf(id)});

    }

    /**
     * Replaces the six nutrient columns of one row at once, which addUser starts at 0; other
     * columns are left alone.
     */
    public void updateNutrients(int id , float suger , float carb , float salt , float fat ,
                                float fiber , float protein) {
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("suger",suger);
        values.put("carb",carb);
        values.put("salt",salt);
        values.put("fat",fat);
        values.put("fiber",fiber);
        values.put("protein",protein);
        db.update("user_table",values , "id =? ", new String []{String.valueOf(id)});
    }

    /**
     * Writes only calorieinday; updateDailyCalories writes the same column the same way.
     */
    public void updateCalorieInDay(int id , float calorieInday) {
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("calorieinday",calorieInday);
        db.update("user_table",values , "id =? ", new String []{String.valueOf(id)});
    }

    /**
     * Same single-column write as updateCalorieInDay; updateCalorieLimit and updateRecord both
     * forward here.
     */
    public void updateDailyCalories(int id , float dailyCalories) {
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("calorieinday",dailyCalories);
        db.update("user_table",values , "id =? ", new String []{String.valueOf(id)});

    }

    /**
     * Writes five dore columns from float arguments and leaves doreMoch alone. The arguments start
     * with doreGardan, unlike the table order, so each value reaches its column through the put
     * key, not through its position.
     */
    public void updateDoreMeasures(int id , float doreGardan , float doreKamar , float doreBasan ,
                                   float doreBazo , float doreRan) {
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        values.put("doreGardan",doreGardan);
        values.put("doreKamar",doreKamar);
        values.put("doreBasan",doreBasan);
        values.put("doreBazo",doreBazo);
        values.put("doreRan",doreRan);
        db.update("user_table",values , "id =? ", new String []{String.valueOf(id)});

    }

    /**
     * Stores a goal and, for most measures, a difference in the columns picked by measure.
     * Matching is exact string equality against the literals below, so any other text falls to the
     * last branch. A null measure throws NullPointerException at the first equals.
     */
    public void updateGoalDifference(int id , float goal , float diff , String measure) {
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values=new ContentValues();

        // Example: the first literal with goal 70 and diff -5 sets hadafvazni to 70 and
        // ekhtelafvazn to -5 for that id. This hadafvazni is the FLOAT column of user_table, not
        // the TEXT column of the same name in user_tracker.
        if (measure.equals("وزن")) {
            values.put("hadafvazni", goal);
            values.put("ekhtelafvazn", diff);
            db.update("user_table",values , "id =? ", new String []{String.valueOf(id)});
        } else if (measure.equals("ورزش")) {
            values.put("hadafvarzeshi", goal);
            db.update("user_table",values , "id =? ", new String []{String.valueOf(id)});
        }  else if (measure.equals("سینه")) {
            values.put("hadafdoresineh", goal);
            values.put("ekhtelafsineh", diff);
            db.update("user_table",values , "id =? ", new String []{String.valueOf(id)});
        } else if (measure.equals("شکم")) {
            values.put("hadafdorekamar", goal);
            values.put("ekhtelafkamar", diff);
            db.update("user_table",values , "id =? ", new String []{String.valueOf(id)});
        } else if (measure.equals("باسن")) {
            values.put("hadafdorebasan", goal);
            values.put("ekhtelafbasan", diff);
            db.update("user_table",values , "id =? ", new String []{String.valueOf(id)});
        } else if (measure.equals("بازو")) {
            values.put("hadafdorebazo", goal);
            values.put("ekhtelafbazo", diff);
            db.update("user_table",values , "id =? ", new String []{String.valueOf(id)});
        } else if (measure.equals("ران")) {
            values.put("hadafdoreran", goal);
            values.put("ekhtelafran", diff);
            db.update("user_table",values , "id =? ", new String []{String.valueOf(id)});
        } else {
            // no matching measure: the update runs with empty values
            db.update("user_table",values , "id =? ", new String []{String.valueOf(id)});
        }

    }

    /**
     * Inserts a new user row and returns its row id from insert, or -1 if the insert fails. Only
     * the profile and body fields come from arguments. doreMoch, the six nutrients, calorieinday
     * and every goal and difference column start at 0, so later reads find numbers rather than
     * NULL.
     */
    public long addUser(String name , String phone , String email , int jensiyat , int age ,
                        float weight , int height , int userSelected ,
                        int doreKamar , int doreBasan , int doreRan ,
                        int doreBazo , int doreGardan , int reng , int mainuser , int activity){
        SQLiteDatabase db=this.getWritableDatabase();
        // name and phone are passed as key-value pairs to UiHelpers.makePairValues, and the
        // remaining columns are put onto the ContentValues it returns.
        ContentValues values=UiHelpers.makePairValues("name", name, "phone", phone);
        values.put("email",email);
        values.put("jensiyat",jensiyat);
        values.put("age",age);
        values.put("weight",weight);
        values.put("height",height);
        values.put("activity",activity);
        values.put("userSelected",userSelected);
        values.put("doreKamar",doreKamar);
        values.put("doreBasan",doreBasan);
        values.put("doreRan",doreRan);
        // doreMoch is not among the arguments, so a new user always starts with 0 here; no method
        // in this class except saveProfile writes it afterwards.
        values.put("doreMoch", 0);
        values.put("doreBazo",doreBazo);
        values.put("doreGardan",doreGardan);
        values.put("reng",reng);
        // These start at 0 until updateNutrients replaces them.
        values.put("suger",0);
        values.put("carb",0);
        values.put("salt",0);
        values.put("fat",0);
        values.put("fiber",0);
        values.put("protein",0);
        values.put("mainuser",mainuser);
        // The goal and difference columns stay 0 until updateGoalDifference writes the pair for a
        // measure, and calorieinday until one of the calorie methods runs.
        values.put("hadafvazni", 0);
        values.put("hadafvarzeshi", 0);
        values.put("calorieinday", 0);
        values.put("hadafdorekamar", 0);
        values.put("hadafdorebasan", 0);
        values.put("hadafdorebazo", 0);
        values.put("hadafdoreran", 0);
        values.put("ekhtelafvazn", 0);
        values.put("ekhtelafkamar", 0);
        values.put("ekhtelafbasan", 0);
        values.put("ekhtelafbazo", 0);
        values.put("ekhtelafran", 0);
        values.put("ekhtelafsineh", 0);
        values.put("hadafdoresineh", 0);

        // id is not put, so AUTOINCREMENT assigns one larger than any id used before, even after
        // clearProfiles has deleted every row.
        long rowid=db.insert("user_table",null,values);
        return rowid;

    }

    /**
     * Inserts every field of the given profile, id included, so a profile read by loadProfiles can
     * be written back with its original id after clearProfiles has emptied the table. If a row
     * with that id already exists, the primary key clashes, insert returns -1 and the existing row
     * stays as it was.
     */
    public void saveProfile(UserProfile newUserProfile) {
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues values=new ContentValues();
        // Putting id overrides AUTOINCREMENT for this row; a later addUser still gets an id above
        // the largest one stored.
        values.put("id",  newUserProfile.id);
        values.put("name",  newUserProfile.name);
        values.put("phone",  newUserProfile.phoneno);
        values.put("email",  newUserProfile.email);
        values.put("jensiyat",  newUserProfile.jensiyat);
        values.put("age",  newUserProfile.age);
        values.put("weight",  newUserProfile.weight);
        values.put("height",  newUserProfile.height);
        values.put("activity",  newUserProfile.activity);
        values.put("userSelected",  newUserProfile.userSelected);
        values.put("doreKamar",  newUserProfile.doreKamar);
        values.put("doreBasan",  newUserProfile.doreBasan);
        values.put("doreRan",  newUserProfile.doreRan);
        values.put("doreMoch",  newUserProfile.doreMoch);
        values.put("doreBazo",  newUserProfile.doreBazo);
        values.put("doreGardan",  newUserProfile.doreGardan);
        values.put("reng",  newUserProfile.reng);
        values.put("suger",  newUserProfile.suger);
        values.put("carb",  newUserProfile.carb);
        values.put("salt",  newUserProfile.salt);
        values.put("fat",  newUserProfile.fat);
        values.put("fiber",  newUserProfile.fiber);
        values.put("protein",  newUserProfile.protein);
        values.put("mainuser",  newUserProfile.mainuser);
        values.put("hadafvazni",  newUserProfile.hadafvazni);
        values.put("hadafvarzeshi",  newUserProfile.hadafvarzeshi);
        values.put("calorieinday",  newUserProfile.calorieinday);
        values.put("hadafdorekamar",  newUserProfile.hadafdorekamar);
        values.put("hadafdorebasan",  newUserProfile.hadafdorebasan);
        values.put("hadafdorebazo",  newUserProfile.hadafdorebazo);
        values.put("hadafdoreran",  newUserProfile.hadafdoreran);
        values.put("ekhtelafvazn",  newUserProfile.ekhtelafvazn);
        values.put("ekhtelafkamar",  newUserProfile.ekhtelafkamar);
        values.put("ekhtelafbasan",  newUserProfile.ekhtelafbasan);
        values.put("ekhtelafbazo",  newUserProfile.ekhtelafbazo);
        values.put("ekhtelafran",  newUserProfile.ekhtelafran);
        values.put("ekhtelafsineh",  newUserProfile.ekhtelafsineh);
        values.put("hadafdoresineh",  newUserProfile.hadafdoresineh);


        db.insert("user_table",null,values);
    }

    /**
     * A delete with a null where clause removes every user_table row. user_tracker is left alone,
     * and AUTOINCREMENT does not reuse the deleted ids.
     */
    public void clearProfiles() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("user_table", null, null);
    }

    /**
     * Reads user_tracker, makes sure a row exists, then applies the change named by tracker to the
     * first row only. A counter key adds one to the value read from that row: if getMainCount
     * returns 4, COL_MAINCOUNT writes 5. A weight-goal key such as KAHESH writes a lowercase word
     * into the TEXT column hadafvazni. An unknown key writes nothing, though on an empty table the
     * zeroed row is still inserted first.
     */
    public void incrementTrackerCount(String tracker) {
        // Cleared so that trackers.get(0) below is the first row of this read, not a row left over
        // from an earlier call.
        trackers.clear();
        SQLiteDatabase db = this.getReadableDatabase();
        // Every row is read, but only index 0 of the resulting list is used afterwards.
        Cursor c = db.rawQuery("SELECT*FROM user_tracker",null);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            PlantDetails profile = new PlantDetails();
            // Positions 0 through 27 follow the user_tracker column order from id to dalnevex; the
            // int columns are read with getInt.
            profile.setIdNumber(c.getInt(0));
            profile.setSizeValue(c.getInt(1));
            profile.setSortOrder(c.getInt(2));
            profile.setGrowDays(c.getInt(3));
            profile.setWaterDays(c.getInt(4));
            profile.setFruitCount(c.getInt(5));
            profile.setFlowerCount(c.getInt(6));
            profile.setHeightValue(c.getInt(7));
            profile.setSunHours(c.getInt(8));
            profile.setSoilType(c.getInt(9));
            profile.setKind(c.getInt(10));
            profile.setLeafCount(c.getInt(11));
            profile.setMoistureLevel(c.getInt(12));
            profile.setNutrition(c.getInt(13));
            profile.setOrderNumber(c.getInt(14));
            profile.setPrice(c.getInt(15));
            profile.setQuality(c.getInt(16));
            profile.setRating(c.getInt(17));
            profile.setSeason(c.getInt(18));
            profile.setTemperature(c.getInt(19));
            profile.setUses(c.getInt(20));
            profile.setVisits(c.getInt(21));
            // Position 22 is the TEXT column hadafvazni, so it is the one value read with
            // getString.
            profile.setTitle(c.getString(22));
            profile.setExtra(c.getInt(23));
            profile.setYear(c.getInt(24));
            profile.setZone(c.getInt(25));
            profile.setStartDay(c.getInt(26));
            profile.setEndDay(c.getInt(27));
            trackers.add(profile);
            c.moveToNext();
        }
        // A non-empty table updates its existing first row; otherwise the else branch inserts a
        // row first and then runs the same key checks against it.
        if(trackers.size()>0){

            // valuesa is shared by the checks below. The key equals at most one literal, so at
            // most one check adds a value and runs an update.
            SQLiteDatabase dba = this.getWritableDatabase();
            ContentValues valuesa = new ContentValues();
                // The new value is computed from the row as read above and written back by id, not
                // incremented inside SQL.
                if(tracker.equals("COL_POSHTIBANICOUNT")) {
                    valuesa.put("poshtibaniCount", trackers.get(0).getPoshtibaniCount() + 1);
                    dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
                }
            if(tracker.equals("COL_MAINCOUNT")) {
                valuesa.put("mainCount", trackers.get(0).getMainCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            // Keys do not always spell their column: COL_DIABETCOUNT updates tordevikCount,
            // COL_DAMNOSHCOUNT updates melnerixCount and COL_FRUIYSCOUNT updates fruitsCount.
            if(tracker.equals("COL_DIABETCOUNT")) {
                valuesa.put("tordevikCount", trackers.get(0).getTordevikCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_ASHPAZICOUNT")) {
                valuesa.put("ashpaziCount", trackers.get(0).getAshpaziCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_FRUIYSCOUNT")) {
                valuesa.put("fruitsCount", trackers.get(0).getFruitsCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_DAMNOSHCOUNT")) {
                valuesa.put("melnerixCount", trackers.get(0).getMelnerixCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_GIYAHCOUNT")) {
                valuesa.put("giyahCount", trackers.get(0).getGiyahCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_ARAGCOUNT")) {
                valuesa.put("aragCount", trackers.get(0).getAragCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_BIMARICOUNT")) {
                valuesa.put("bimariCount", trackers.get(0).getBimariCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_CHALESHCOUNT")) {
                valuesa.put("chaleshCount", trackers.get(0).getChaleshCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_REGIMECOUNT")) {
                valuesa.put("regimeCount", trackers.get(0).getRegimeCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_HADAFCOUNT")) {
                valuesa.put("hadafCount", trackers.get(0).getHadafCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_EXPERTSETTINGCOUNT")) {
                valuesa.put("expertSettingCount", trackers.get(0).getExpertSettingCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_REPORTOFWEIGHTCOUNT")) {
                valuesa.put("reportOfWeightCount", trackers.get(0).getReportOfWeightCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_GHAMSHOMARCOUNT")) {
                valuesa.put("ghamshomarCount", trackers.get(0).getGhamshomarCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_DRUGSCOUNT")) {
                valuesa.put("drugsCount", trackers.get(0).getDrugsCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_SPORTCOUNT")) {
                valuesa.put("sportCount", trackers.get(0).getSportCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            // COL_REPORTCOUNT updates reportsCount, not reportOfWeightCount, which has its own key
            // above.
            if(tracker.equals("COL_REPORTCOUNT")) {
                valuesa.put("reportsCount", trackers.get(0).getReportsCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_FOODSCOUNT")) {
                valuesa.put("foodsCount", trackers.get(0).getFoodsCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_EXERSIZECOUNT")) {
                valuesa.put("exersizeCount", trackers.get(0).getExersizeCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_MADANICOUNT")) {
                valuesa.put("madaniCount", trackers.get(0).getMadaniCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            // The six keys from KAHESH to SHIRDE each set hadafvazni to a fixed lowercase word
            // instead of counting; each call with one of them overwrites the word an earlier call
            // stored.
            if(tracker.equals("KAHESH")) {
                valuesa.put("hadafvazni", "kahesh");
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("SABET")) {
                valuesa.put("hadafvazni", "sabet");
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("AFZAYESH")) {
                valuesa.put("hadafvazni", "afzayesh");
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("TAKHASOSI")) {
                valuesa.put("hadafvazni", "takhasosi");
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("BARDAR")) {
                valuesa.put("hadafvazni", "bardar");
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("SHIRDE")) {
                valuesa.put("hadafvazni", "shirde");
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_REPORTHADAFCOUNT")) {
                valuesa.put("reportHadafCount", trackers.get(0).getReportHadafCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            // This key counts in the INTEGER column hadafVarzeshi, while the user_table column
            // hadafvarzeshi is a FLOAT written by updateGoalDifference.
            if(tracker.equals("COL_HADAFVARZESHITRACKER")) {
                valuesa.put("hadafVarzeshi", trackers.get(0).getHadafVarzeshi() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_BEKAHESHEVAZNKOMAKKONAD")) {
                valuesa.put("beKahesVaznKomakKonad", trackers.get(0).getBeKahesVaznKomakKonad() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_BACKUPCOUNT")) {
                valuesa.put("backupCount", trackers.get(0).getBackupCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_DALNEVEX")) {
                valuesa.put("dalnevex", trackers.get(0).getDalnevex() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
        }else{
            // A new object in which every setter gets 0 except setTitle, which gets "sabet", the
            // same word the SABET key writes. Its id stays unset until the insert below returns
            // one.
            PlantDetails newtrackers = new PlantDetails();
            newtrackers.setSizeValue(0);
            newtrackers.setSortOrder(0);
            newtrackers.setGrowDays(0);
            newtrackers.setWaterDays(0);
            newtrackers.setFruitCount(0);
            newtrackers.setFlowerCount(0);
            newtrackers.setHeightValue(0);
            newtrackers.setSunHours(0);
            newtrackers.setSoilType(0);
            newtrackers.setKind(0);
            newtrackers.setLeafCount(0);
            newtrackers.setMoistureLevel(0);
            newtrackers.setNutrition(0);
            newtrackers.setOrderNumber(0);
            newtrackers.setPrice(0);
            newtrackers.setQuality(0);
            newtrackers.setRating(0);
            newtrackers.setSeason(0);
            newtrackers.setTemperature(0);
            newtrackers.setUses(0);
            newtrackers.setVisits(0);
            newtrackers.setTitle("sabet");
            newtrackers.setExtra(0);
            newtrackers.setYear(0);
            newtrackers.setZone(0);
            newtrackers.setStartDay(0);
            newtrackers.setEndDay(0);
            // Added so that trackers.get(0) refers to this object in the checks that follow, just
            // as it refers to a loaded row in the other branch.
            trackers.add(newtrackers);

            SQLiteDatabase dbw=this.getWritableDatabase();
            ContentValues values=new ContentValues();

            // The inserted values come from the new object's getters rather than from literals, so
            // the stored row holds whatever those getters report.
            values.put("poshtibaniCount",  newtrackers.getPoshtibaniCount());
            values.put("mainCount",  newtrackers.getMainCount());
            values.put("tordevikCount",  newtrackers.getTordevikCount());
            values.put("ashpaziCount",  newtrackers.getAshpaziCount());
            values.put("fruitsCount",  newtrackers.getFruitsCount());
            values.put("melnerixCount",  newtrackers.getMelnerixCount());
            values.put("giyahCount",  newtrackers.getGiyahCount());
            values.put("aragCount",  newtrackers.getAragCount());
            values.put("bimariCount",  newtrackers.getBimariCount());
            values.put("chaleshCount",  newtrackers.getChaleshCount());
            values.put("regimeCount",  newtrackers.getRegimeCount());
            values.put("hadafCount",  newtrackers.getHadafCount());
            values.put("expertSettingCount",  newtrackers.getExpertSettingCount());
            values.put("reportOfWeightCount",  newtrackers.getReportOfWeightCount());
            values.put("ghamshomarCount",  newtrackers.getGhamshomarCount());
            values.put("drugsCount",  newtrackers.getDrugsCount());
            values.put("sportCount",  newtrackers.getSportCount());
            values.put("reportsCount",  newtrackers.getReportsCount());
            values.put("foodsCount",  newtrackers.getFoodsCount());
            values.put("exersizeCount",  newtrackers.getExersizeCount());
            values.put("madaniCount",  newtrackers.getMadaniCount());
            values.put("hadafvazni",  newtrackers.getHadafvazni());
            values.put("reportHadafCount",  newtrackers.getReportHadafCount());
            values.put("hadafVarzeshi",  newtrackers.getHadafVarzeshi());
            values.put("beKahesVaznKomakKonad",  newtrackers.getBeKahesVaznKomakKonad());
            values.put("backupCount",  newtrackers.getBackupCount());
            values.put("dalnevex",  newtrackers.getDalnevex());

            // insert returns the new row id, or -1 on failure; the cast to int matches the ids
            // read with getInt above.
            int id = (int) dbw.insert("user_tracker", null, values);
            // Setting the id here is what lets the updates below target the row just inserted;
            // with -1 they match no row.
            trackers.get(0).setIdNumber(id);
            SQLiteDatabase dba = this.getWritableDatabase();
            ContentValues valuesa = new ContentValues();
            // Same checks as the non-empty branch, so a key added to or changed in one list has to
            // be changed in the other as well.
            if(tracker.equals("COL_POSHTIBANICOUNT")) {
                valuesa.put("poshtibaniCount", trackers.get(0).getPoshtibaniCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_MAINCOUNT")) {
                valuesa.put("mainCount", trackers.get(0).getMainCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_DIABETCOUNT")) {
                valuesa.put("tordevikCount", trackers.get(0).getTordevikCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_ASHPAZICOUNT")) {
                valuesa.put("ashpaziCount", trackers.get(0).getAshpaziCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_FRUIYSCOUNT")) {
                valuesa.put("fruitsCount", trackers.get(0).getFruitsCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_DAMNOSHCOUNT")) {
                valuesa.put("melnerixCount", trackers.get(0).getMelnerixCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_GIYAHCOUNT")) {
                valuesa.put("giyahCount", trackers.get(0).getGiyahCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_ARAGCOUNT")) {
                valuesa.put("aragCount", trackers.get(0).getAragCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_BIMARICOUNT")) {
                valuesa.put("bimariCount", trackers.get(0).getBimariCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_CHALESHCOUNT")) {
                valuesa.put("chaleshCount", trackers.get(0).getChaleshCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_REGIMECOUNT")) {
                valuesa.put("regimeCount", trackers.get(0).getRegimeCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_HADAFCOUNT")) {
                valuesa.put("hadafCount", trackers.get(0).getHadafCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_EXPERTSETTINGCOUNT")) {
                valuesa.put("expertSettingCount", trackers.get(0).getExpertSettingCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_REPORTOFWEIGHTCOUNT")) {
                valuesa.put("reportOfWeightCount", trackers.get(0).getReportOfWeightCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_GHAMSHOMARCOUNT")) {
                valuesa.put("ghamshomarCount", trackers.get(0).getGhamshomarCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_DRUGSCOUNT")) {
                valuesa.put("drugsCount", trackers.get(0).getDrugsCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_SPORTCOUNT")) {
                valuesa.put("sportCount", trackers.get(0).getSportCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_REPORTCOUNT")) {
                valuesa.put("reportsCount", trackers.get(0).getReportsCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_FOODSCOUNT")) {
                valuesa.put("foodsCount", trackers.get(0).getFoodsCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_EXERSIZECOUNT")) {
                valuesa.put("exersizeCount", trackers.get(0).getExersizeCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_MADANICOUNT")) {
                valuesa.put("madaniCount", trackers.get(0).getMadaniCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("KAHESH")) {
                valuesa.put("hadafvazni", "kahesh");
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("SABET")) {
                valuesa.put("hadafvazni", "sabet");
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("AFZAYESH")) {
                valuesa.put("hadafvazni", "afzayesh");
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("TAKHASOSI")) {
                valuesa.put("hadafvazni", "takhasosi");
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("BARDAR")) {
                valuesa.put("hadafvazni", "bardar");
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("SHIRDE")) {
                valuesa.put("hadafvazni", "shirde");
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_REPORTHADAFCOUNT")) {
                valuesa.put("reportHadafCount", trackers.get(0).getReportHadafCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_HADAFVARZESHITRACKER")) {
                valuesa.put("hadafVarzeshi", trackers.get(0).getHadafVarzeshi() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_BEKAHESHEVAZNKOMAKKONAD")) {
                valuesa.put("beKahesVaznKomakKonad", trackers.get(0).getBeKahesVaznKomakKonad() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_BACKUPCOUNT")) {
                valuesa.put("backupCount", trackers.get(0).getBackupCount() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
            if(tracker.equals("COL_DALNEVEX")) {
                valuesa.put("dalnevex", trackers.get(0).getDalnevex() + 1);
                dba.update("user_tracker", valuesa, "id =? ", new String[]{String.valueOf(trackers.get(0).getIdNumber())});
            }
        }
    }

    // Callers use these names for the methods above.
    public List<UserProfile> getUsers() {
        // Like getAllUsers and readAllRecords, returns the shared profiles list as refilled by
        // loadProfiles.
        return loadProfiles();
    }

    public List<UserProfile> getAllUsers() {
        // Forwards to loadProfiles, so the list returned is the same object getUsers returns.
        return loadProfiles();
    }

    public List<UserProfile> readAllRecords() {
        // Another entry to loadProfiles; the result is the profiles field.
        return loadProfiles();
    }

    public void clearUserData() {
        // Deletes all user_table rows through clearProfiles; the user_tracker counters stay.
        clearProfiles();
    }

    public void updateDoreValues(int id, int doreGardan, int doreKamar, int doreBasan, int doreBazo, int doreRan) {
        // Takes int sizes, which widen to float when passed to updateDoreMeasures in the same
        // order.
        updateDoreMeasures(id, doreGardan, doreKamar, doreBasan, doreBazo, doreRan);
    }

    public void updateCalorieLimit(int id, float dailyCalories) {
        // Forwards to updateDailyCalories, which writes calorieinday for that id.
        updateDailyCalories(id, dailyCalories);
    }

    public void updateRecord(int id, float dailyCalories) {
        // Despite the general name, changes only calorieinday, through updateDailyCalories.
        updateDailyCalories(id, dailyCalories);
    }

    public void ensureColumn(String tracker) {
        // Changes no table structure: it runs incrementTrackerCount with the key, which may insert
        // the first user_tracker row and then change one value.
        incrementTrackerCount(tracker);
    }

    public void addColumn(String tracker) {
        // Same as ensureColumn: the key goes to incrementTrackerCount and no column is added.
        incrementTrackerCount(tracker);
    }

    public void incrementCount(String tracker) {
        // Direct forward to incrementTrackerCount with the same key.
        incrementTrackerCount(tracker);
    }

    public void updateSizes(int id, float doreGardan, float doreKamar, float doreBasan, float doreBazo, float doreRan) {
        // Float counterpart of updateDoreValues; forwards to updateDoreMeasures with the arguments
        // in the same order.
        updateDoreMeasures(id, doreGardan, doreKamar, doreBasan, doreBazo, doreRan);
    }
}

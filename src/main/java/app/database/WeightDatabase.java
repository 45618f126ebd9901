/*
 * Holds two tables in one database at schema version 3. weight_dorha stores, per row, a user's
 * weight, five body measurements, time, day and an addbyjazireh flag; weightbardari stores typed
 * text values tied to a user and a hadaf id. Readers map columns by position, so the CREATE
 * statements in onCreate and onUpgrade must keep the same order. getWeightPoints turns one field
 * into chart points and deletes repeated-day or short-day rows while it reads. getPregnancyDates
 * walks the user's rows in reverse of query order, converting each day string with
 * JalaliDate.toGregorianString and collecting weights dated after a given moment. The methods
 * after the trailing comment only forward to the ones above.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.DalnevexRecord;
import app.model.FloatLabel;
import app.model.Measurement;
import app.model.WeightEntry;
import app.nutrition.JalaliDate;
import app.util.UiHelpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class WeightDatabase extends SQLiteOpenHelper {

    static final String TABLE_WEIGHT = "weight_dorha";
    static final String DATABASE_NAME = "database_weight";
    /**
     * Version 3: onUpgrade covers databases still at 1 or 2, while a fresh install gets both
     * tables from onCreate.
     */
    static final int DATABASE_VER = 3;

    public WeightDatabase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VER);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        try {
            // Column positions read below are id 0, user_id 1, weight 2, dore_basan 3, dore_shekam
            // 4, dore_sine 5, dore_ran 6, dore_bazo 7, time 8, day 9 and addbyjazireh 10. SQLite
            // gives the declared type STRING NUMERIC affinity, so a value that looks like a number
            // is stored as one.
            db.execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_WEIGHT+
                    " ( id" + " INTEGER PRIMARY KEY AUTOINCREMENT"
                    +" , user_id"    + " INTEGER"
                    +" ,weight"    + " FLOAT"
                    +" ,dore_basan"    + " FLOAT"
                    +" ,dore_shekam"    + " FLOAT"
                    +" ,dore_sine"    + " FLOAT"
                    +" ,dore_ran"    + " FLOAT"
                    +" ,dore_bazo"    + " FLOAT"
                    +" ,time"   + " STRING"
                    +" ,day"   + " STRING"
                    +" ,addbyjazireh"   + " INTEGER"
                    + " );"
            );
            // This runs inside the same try as the first CREATE, so if that one throws, this table
            // is not created either.
            db.execSQL("CREATE TABLE IF NOT EXISTS "+"weightbardari"+
                    " ( idbardari" + " INTEGER PRIMARY KEY AUTOINCREMENT"
                    +" , user_idbardari"    + " INTEGER"
                    +" ,hadaf_idbardari"    + " INTEGER"
                    +" ,typebardari"    + " STRING"
                    +" ,valuebardari1"    + " STRING"
                    +" ,valuebardari2"    + " STRING"
                    +" ,valuebardari3"    + " STRING"
                    +" ,timebardari"   + " STRING"
                    +" ,daybardari"   + " STRING"
                    + " );"
            );
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1)
    {
        // From version 1, addbyjazireh is added first with default 0, so old rows read as 0 at
        // index 10.
        if (i==1)
            db.execSQL("ALTER TABLE "+TABLE_WEIGHT+" ADD COLUMN addbyjazireh INTEGER DEFAULT 0;");
        // Versions 1 and 2 both lack the second table. Its column order matches onCreate, so
        // getDalnevexRecords reads both layouts the same way.
        if (i==1 || i==2)
        {

            db.execSQL("CREATE TABLE "+"weightbardari"+" (" +"idbardari"+ " INTEGER PRIMARY KEY AUTOINCREMENT" + " , " //user_id 1
                    + "user_idbardari" + " INTEGER" + " ," //hadaf_id 2
                    + "hadaf_idbardari" + " INTEGER" + " ,"   // type 3
                    + "typebardari" + " STRING" + " ,"   + "valuebardari1" + " STRING" + " ," + "valuebardari2" + " STRING" + " ," + "valuebardari3" + " STRING" + " ," + "timebardari" + " STRING" + " ," +"daybardari"+ " STRING"
                    + " );");
        }
    }

    /**
     * id is left out for AUTOINCREMENT to assign; the insert's result is not returned.
     */
    public void insertWeight(WeightEntry weight) {

        ContentValues values = new ContentValues();
        values.put("user_id", weight.userId);
        values.put("weight", weight.weight);
        values.put("dore_basan", weight.doreBasan);
        values.put("dore_shekam", weight.doreShekam);
        values.put("dore_sine", weight.doreSine);
        values.put("dore_ran", weight.doreRan);
        values.put("dore_bazo", weight.doreBazo);
        values.put("addbyjazireh", weight.addByJazireh);
        values.put("time", weight.time);
        values.put("day", weight.day);

        SQLiteDatabase db = this.getWritableDatabase();
        db.insert(TABLE_WEIGHT, null, values);
    }

    /**
     * There is no ORDER BY, so rows come in whatever order SQLite scans them; getPregnancyDates
     * reverses this list and so depends on that order. An empty result gives an empty list.
     */
    public List<WeightEntry> getWeightsByUser(int userId) {

        String query = "SELECT*FROM " + TABLE_WEIGHT + " WHERE user_id =? ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(userId)});
        List<WeightEntry> list = new ArrayList<>();

        cursor.moveToFirst();
        while (cursor.isAfterLast()==false)
        {
            WeightEntry weightEntry = new WeightEntry();

            weightEntry.id = cursor.getInt(0);
            weightEntry.userId = cursor.getInt(1);
            weightEntry.weight = cursor.getFloat(2);
            weightEntry.doreBasan = cursor.getFloat(3);
            weightEntry.doreShekam = cursor.getFloat(4);
            weightEntry.doreSine = cursor.getFloat(5);
            weightEntry.doreRan = cursor.getFloat(6);
            weightEntry.doreBazo = cursor.getFloat(7);
            weightEntry.time = cursor.getString(8);
            weightEntry.day = cursor.getString(9);
            weightEntry.addByJazireh =cursor.getInt(10);

            list.add(weightEntry);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    public List<WeightEntry> getWeightsByDay(int userId,String day) {

        // The query filters only on day; the user filter happens in Java at the check below, which
        // compares column 1 with userId.
        String query = "SELECT*FROM " + TABLE_WEIGHT + " WHERE day =? ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{day});
        List<WeightEntry> list = new ArrayList<>();

        cursor.moveToFirst();
        while (cursor.isAfterLast()==false)
        {
            WeightEntry weightEntry = new WeightEntry();

            weightEntry.id = cursor.getInt(0);
            weightEntry.userId = cursor.getInt(1);
            weightEntry.weight = cursor.getFloat(2);
            weightEntry.doreBasan = cursor.getFloat(3);
            weightEntry.doreShekam = cursor.getFloat(4);
            weightEntry.doreSine = cursor.getFloat(5);
            weightEntry.doreRan = cursor.getFloat(6);
            weightEntry.doreBazo = cursor.getFloat(7);
            weightEntry.time = cursor.getString(8);
            weightEntry.day = cursor.getString(9);
            weightEntry.addByJazireh =cursor.getInt(10);

            if (cursor.getInt(1)==userId)
            list.add(weightEntry);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * Parameter order is sine, shekam, basan, bazo, ran, not the table's column order, so
     * positional callers must follow the signature. Weight and the flag are untouched.
     */
    public void updateDoreValues(int id,float doreSine,float doreShekam,float doreBasan,float doreBazo,float doreRan) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("dore_sine", doreSine);
        values.put("dore_shekam", doreShekam);
        values.put("dore_basan", doreBasan);
        values.put("dore_bazo", doreBazo);
        values.put("dore_ran", doreRan);

        db.update(TABLE_WEIGHT, values, "id =? ", new String[]{String.valueOf(id)});

    }

    /**
     * Rewrites weight and addbyjazireh together; the flag value decides whether getWeightPoints
     * charts this row's weight.
     */
    public void updateWeight(int id,float value,int addByJazireh) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("weight", value);
        values.put("addbyjazireh", addByJazireh);

        db.update(TABLE_WEIGHT, values, "id =? ", new String[]{String.valueOf(id)});

    }

    /**
     * Builds chart points for one field and, as a side effect, deletes rows with a value for the
     * field whose day repeats an earlier such row, or whose day is shorter than 2 characters. The
     * first row with a value read for each day is kept.
     */
    public List<FloatLabel> getWeightPoints(int userId,String field) {

        String query = "SELECT*FROM " + TABLE_WEIGHT +" WHERE user_id =? ";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(userId)});
        List<WeightEntry> rawList = new ArrayList<>();
        List<FloatLabel> list = new ArrayList<>();
        // Holds the days already claimed by a row with a non-zero value for the field. It is
        // checked by a linear scan, so the cost grows with rows times distinct days.
        List<String> repeat = new ArrayList<>();
        // Reset to false at the end of every row, so each row is judged on its own.
        boolean isRepeat =false;

        cursor.moveToFirst();
        while (cursor.isAfterLast()==false)
        {
            WeightEntry weightEntry = new WeightEntry();

            weightEntry.id = cursor.getInt(0);
            weightEntry.userId = cursor.getInt(1);
            weightEntry.weight = cursor.getFloat(2);
            weightEntry.doreBasan = cursor.getFloat(3);
            weightEntry.doreShekam = cursor.getFloat(4);
            weightEntry.doreSine = cursor.getFloat(5);
            weightEntry.doreRan = cursor.getFloat(6);
            weightEntry.doreBazo = cursor.getFloat(7);
            weightEntry.time = cursor.getString(8);
            weightEntry.day = cursor.getString(9);
            weightEntry.addByJazireh =cursor.getInt(10);

            if (repeat.size()>0)
            {
                for (int i=0 ; i<repeat.size() ; i++)
                {
                    // اگر روز کانت تکراری بود
                    if (repeat.get(i).equals(weightEntry.day))
                        isRepeat=true;
                }
            }
            // Calling length() needs day to be non-null; a null day throws NullPointerException
            // here.
            if (weightEntry.day.length()<2)
                isRepeat=true;

            // Worked example with field "weight" and rows read in this order: A (day D, 70), B
            // (day D, 0), C (day D, 71), E (one-character day, 60). A claims D and is charted. B
            // repeats D but is zero, so it is left alone. C repeats D with a value, so it is
            // deleted. E is deleted for its short day, giving one point.
            if (isRepeat==true && (weightEntry.day.length()<2 || fieldValue(weightEntry, field)!=0))
                getWritableDatabase().delete(TABLE_WEIGHT, "id = ?", new String[]{String.valueOf(weightEntry.id)});
            // A day is recorded as seen only when the field value is non-zero, and a later row
            // without a value for the field is skipped rather than deleted.
            if (isRepeat==false)
            {
                //اگر روز قبلا دخیره نشده بود
                if (fieldValue(weightEntry, field)!=0)
                    repeat.add(weightEntry.day);
                switch (field) {
                    case "weight":
                        // For weight, a row with non-zero addbyjazireh is not charted, yet it has
                        // already claimed its day above. A later unflagged row for that day is
                        // then deleted, and the day gets no point.
                        if (cursor.getFloat(2)!=0 && cursor.getInt(10)==0)
                            rawList.add(weightEntry);
                        break;

                    case "dore_basan":
                        // The measurement cases read the value straight from the cursor column,
                        // the same number fieldValue returned.
                        if (cursor.getFloat(3)!=0)
                            rawList.add(weightEntry);
                        break;

                    case "dore_shekam":
                        if (cursor.getFloat(4)!=0)
                            rawList.add(weightEntry);
                        break;

                    case "dore_sine":
                        if (cursor.getFloat(5)!=0)
                            rawList.add(weightEntry);
                        break;

                    case "dore_ran":
                        if (cursor.getFloat(6)!=0)
                            rawList.add(weightEntry);
                        break;

                    case "dore_bazo":
                        if (cursor.getFloat(7)!=0)
                            rawList.add(weightEntry);
                        break;
                }
            }

            isRepeat=false;

            cursor.moveToNext();
        }

        // An unknown field name yields an empty list, though short-day deletion has already
        // happened.
        switch (field)
        {
            // Each point takes the chosen field's value as weight and the row's day as caption, in
            // read order.
            case "weight":
                for (int i=0 ; i<rawList.size() ; i++)
                {
                    FloatLabel floatLabel = new FloatLabel();
                    floatLabel.weight =rawList.get(i).weight;
                    floatLabel.caption =rawList.get(i).day;
                    list.add(floatLabel);
                }
                break;

            case "dore_basan":
                for (int i=0 ; i<rawList.size() ; i++)
                {
                    FloatLabel floatLabel = new FloatLabel();
                    floatLabel.weight =rawList.get(i).doreBasan;
                    floatLabel.caption =rawList.get(i).day;
                    list.add(floatLabel);
                }
                break;

            case "dore_shekam":
                for (int i=0 ; i<rawList.size() ; i++)
                {
                    FloatLabel floatLabel = new FloatLabel();
                    floatLabel.weight =rawList.get(i).doreShekam;
                    floatLabel.caption =rawList.get(i).day;
                    list.add(floatLabel);
                }
                break;

            case "dore_sine":
                for (int i=0 ; i<rawList.size() ; i++)
                {
                    FloatLabel floatLabel = new FloatLabel();
                    floatLabel.weight =rawList.get(i).doreSine;
                    floatLabel.caption =rawList.get(i).day;
                    list.add(floatLabel);
                }
                break;

            case "dore_ran":
                for (int i=0 ; i<rawList.size() ; i++)
                {
                    FloatLabel floatLabel = new FloatLabel();
                    floatLabel.weight =rawList.get(i).doreRan;
                    floatLabel.caption =rawList.get(i).day;
                    list.add(floatLabel);
                }
                break;

            case "dore_bazo":
                for (int i=0 ; i<rawList.size() ; i++)
                {
                    FloatLabel floatLabel = new FloatLabel();
                    floatLabel.weight =rawList.get(i).doreBazo;
                    floatLabel.caption =rawList.get(i).day;
                    list.add(floatLabel);
                }
                break;

        }
        // The cursor stays open through the deletions above and is closed only after the points
        // are built.
        cursor.close();
        return list;
    }

    /**
     * Maps a column name to the matching WeightEntry field. Any other name yields 0, which
     * getWeightPoints treats as no value, so no day is ever claimed and only short-day rows are
     * deleted.
     */
    private static float fieldValue(WeightEntry e, String field) {
        switch (field) {
            case "weight": return e.weight;
            case "dore_basan": return e.doreBasan;
            case "dore_shekam": return e.doreShekam;
            case "dore_sine": return e.doreSine;
            case "dore_ran": return e.doreRan;
            case "dore_bazo": return e.doreBazo;
            default: return 0;
        }
    }


    /**
     * Removes one weightbardari row by idbardari; an unknown id deletes nothing.
     */
    public void deleteDalnevexRecord(int idDalnevex) {

        SQLiteDatabase db = this.getWritableDatabase();

        db.delete("weightbardari", "idbardari = ?", new String[]{String.valueOf(idDalnevex)});

    }

    /**
     * The query has no WHERE, so every weightbardari row is loaded and the filtering happens in
     * Java below.
     */
    public List<Measurement> getDalnevexRecords(int userId, int hadafId) {

        String query = "SELECT*FROM " + "weightbardari";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, null);
        List<DalnevexRecord> list11 = new ArrayList<>();
        List<Measurement> list22 = UiHelpers.emptyListFromCursor(cursor);



        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            // Column positions are idbardari 0, user_idbardari 1, hadaf_idbardari 2, typebardari
            // 3, valuebardari1 to valuebardari3 at 4 to 6, timebardari 7 and daybardari 8.
            DalnevexRecord measurement = new DalnevexRecord();
            measurement.id = cursor.getInt(0);
            measurement.userId = cursor.getInt(1);
            measurement.hadafId = cursor.getInt(2);
            measurement.type = cursor.getString(3);
            measurement.value = cursor.getString(4);
            measurement.value2 = cursor.getString(5);
            measurement.value3 = cursor.getString(6);
            measurement.time = cursor.getString(7);
            measurement.day = cursor.getString(8);

            list11.add(measurement);
            cursor.moveToNext();
        }
        cursor.close();
        /// شرط اینه که هدف ، همین باشه
        for (int i=0 ;  i<list11.size() ; i++)
        {
            // A row is kept only when its type equals this fixed string and its hadaf id equals
            // hadafId; a null type throws here.
            if (list11.get(i).type.equals("وزن جنین")) {
                if (list11.get(i).hadafId == hadafId) {
                    Measurement measurement2 = new Measurement();
                    // Measurement fields are reused: count carries the row id, value the parsed
                    // first value, and unit the time text. parseDouble throws
                    // NumberFormatException for text that is not a number and NullPointerException
                    // for null.
                    measurement2.count = list11.get(i).id;
                    measurement2.value = Double.parseDouble(list11.get(i).value);
                    measurement2.unit = list11.get(i).time;
                    list22.add(measurement2);
                }
            }
        }
        return list22;
    }

    /**
     * A ParseException from the date parse propagates to the caller, as does a
     * NumberFormatException when a day part is not an integer.
     */
    public List<Measurement> getPregnancyDates(int userId,long pregnDate) throws ParseException {

        JalaliDate jalaliDate=new JalaliDate();

        List<Measurement> list = new ArrayList<>();

        List<WeightEntry> weights = getWeightsByUser(userId);


        //معرفی بازه زمانی به عنوان ماکزیمم 10ماه بارداری
        Collections.reverse(weights);
        // 10*4*7 is 280, so at most the first 280 rows after reversal are looked at; iterations
        // past the list's end do nothing.
        for (int i=0 ; i<(10*4*7) ; i++) {
            boolean isportal = false;
            long gregorianlong=0;

            if (weights.size()>i) {
                String[] splitPersianDate = weights.get(i).day.split("/");
                // A day not made of exactly three slash-separated parts is dated at the current
                // time instead.
                if (splitPersianDate.length == 3) {
                    String gregorianDate = jalaliDate.toGregorianString(Integer.parseInt(splitPersianDate[0]),
                            Integer.parseInt(splitPersianDate[1]),
                            Integer.parseInt(splitPersianDate[2]));
                    String[] splitGregorianDate = gregorianDate.split("/");

                    // The converted string's parts p0, p1 and p2 are rebuilt as "p2/p1/p0" and
                    // parsed with dd/MM/yyyy, so p0 must be the year and p2 the day. parseInt
                    // drops leading zeros, which the lenient default parse accepts.
                    String gDate = Integer.parseInt(splitGregorianDate[2])
                            + "/" + Integer.parseInt(splitGregorianDate[1])
                            + "/" + Integer.parseInt(splitGregorianDate[0]);
                    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
                    // getTime gives midnight of that day in the device's default time zone, as
                    // epoch milliseconds.
                    gregorianlong = sdf.parse(gDate).getTime();

                }
                else gregorianlong= System.currentTimeMillis();

                // Only a day strictly after pregnDate counts. The first row that fails this ends
                // the walk through the break below, even if later rows would qualify.
                if (pregnDate < gregorianlong) {
                    isportal = true;
                }

                if (isportal==true) {
                    // Rows with non-zero addbyjazireh are skipped without ending the walk.
                    if (weights.get(i).addByJazireh == 0) {
                        Measurement measurement = new Measurement();
                        // count holds the user id here, value the weight, and unit the day's
                        // milliseconds as decimal text.
                        measurement.count = userId;
                        measurement.value = weights.get(i).weight;
                        measurement.unit = gregorianlong + ""; // گذاشتن تاریخ اخرین روزی که وزن ثبت کرده
                        list.add(measurement);
                    }

                } else {
                    break;
                }
            }
        }

        return list;
    }

    /**
     * Only valuebardari1 is rewritten, using the values UiHelpers.makeContentValues builds from
     * that column name and value.
     */
    public void updateDalnevexValue(int id ,String value) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = UiHelpers.makeContentValues("valuebardari1",value);

        db.update("weightbardari", values, "idbardari =? ", new String[]{String.valueOf(id)});

    }

    // Other names the callers use for the methods above.
    public List<WeightEntry> getRecordsByUser(int userId) {
        return getWeightsByUser(userId);
    }

    /**
     * getUserData, getWeightsByDate and getWeights all forward the same arguments to
     * getWeightsByDay.
     */
    public List<WeightEntry> getUserData(int userId, String day) {
        return getWeightsByDay(userId, day);
    }

    public List<WeightEntry> getWeightsByDate(int userId, String day) {
        return getWeightsByDay(userId, day);
    }

    public List<Measurement> queryRecords(int userId, int hadafId) {
        return getDalnevexRecords(userId, hadafId);
    }

    public void updateRecord(int id, String value) {
        updateDalnevexValue(id, value);
    }

    public List<WeightEntry> getWeights(int userId, String day) {
        return getWeightsByDay(userId, day);
    }

    /**
     * insert, insertRecord and addRecord are identical, each calling insertWeight.
     */
    public void insert(WeightEntry weight) {
        insertWeight(weight);
    }

    public void insertRecord(WeightEntry weight) {
        insertWeight(weight);
    }

    public void addRecord(WeightEntry weight) {
        insertWeight(weight);
    }

    /**
     * markEntry and updateRecordWeight both call updateWeight, writing weight and the flag
     * together.
     */
    public void markEntry(int id, float value, int addByJazireh) {
        updateWeight(id, value, addByJazireh);
    }

    public void updateRecordWeight(int id, float value, int addByJazireh) {
        updateWeight(id, value, addByJazireh);
    }

    /**
     * Keeps the sine, shekam, basan, bazo, ran parameter order of updateDoreValues.
     */
    public void updateSizes(int id, float doreSine, float doreShekam, float doreBasan, float doreBazo, float doreRan) {
        updateDoreValues(id, doreSine, doreShekam, doreBasan, doreBazo, doreRan);
    }
}

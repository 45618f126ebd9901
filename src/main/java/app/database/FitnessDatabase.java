/*
 * Stores workout-plan days in one SQLite table, fitness_table, in a database named "fitness" at
 * schema version 2, and maps its rows to FitnessPlan objects. The writers (addFitness,
 * setComplete, setCompleteByDay, resetLevel) change rows through getWritableDatabase. The readers
 * run SELECT * and copy columns by position, so the column order fixed in CREATE_PLAN is what
 * keeps cursor indexes 0 to 9 matched to fields. setCompleteByDay uses getAllFitness to find its
 * rows, then updates each one by id, and the progress those methods change lives in the complete
 * column.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.FitnessPlan;

import java.util.ArrayList;
import java.util.List;

public class FitnessDatabase extends SQLiteOpenHelper {
    /**
     * Writes every FitnessPlan field, id included, into one row. Because id is the primary key,
     * inserting an id that already exists makes SQLiteDatabase.insert return -1 instead of a row
     * id.
     */
    public long addFitness(FitnessPlan fitnessTable){
        ContentValues contentValues=new ContentValues();

        contentValues.put(ID,fitnessTable.id);
        contentValues.put(TYPE,fitnessTable.type);
        contentValues.put(DAY_ID,fitnessTable.day);
        contentValues.put(LEVEL_ID,fitnessTable.levelId);
        contentValues.put(NUMBER_ID,fitnessTable.exerciseCount);
        contentValues.put(TIME_NEED,fitnessTable.timeNeed);
        contentValues.put(WORKOUT_ID,fitnessTable.exerciseIds);
        contentValues.put(AMOUNT_ID,fitnessTable.amountId);
        contentValues.put(COMPLETE,fitnessTable.complete);
        contentValues.put(TIMEORCOUNT,fitnessTable.timeOrCount);

        SQLiteDatabase db=this.getWritableDatabase();
         long id=db.insert(TABLE_NAME_FITNESS,null,contentValues);
        return id;
    }
    /**
     * Returns every row as a FitnessPlan. An empty table gives an empty list: moveToFirst leaves
     * the cursor after the last row, so the loop body never runs.
     */
    public List<FitnessPlan> getAllFitness(){
        List<FitnessPlan> fitnessPlanList = new ArrayList<>();
        SQLiteDatabase db=this.getReadableDatabase();
        Cursor cursor=db.rawQuery("SELECT*FROM "+TABLE_NAME_FITNESS,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            FitnessPlan fitnessPlan =new FitnessPlan();
            // Indexes follow CREATE_PLAN's column order, 0 for id through 8 for complete. Index 9
            // is timeorcount, the column the version 1 upgrade appends last, so it is also at
            // index 9 on upgraded databases.
            fitnessPlan.id=cursor.getInt(0);
            fitnessPlan.type=cursor.getInt(1);
            fitnessPlan.day=cursor.getInt(2);
            fitnessPlan.levelId=cursor.getInt(3);
            fitnessPlan.exerciseCount=cursor.getInt(4);
            fitnessPlan.timeNeed=cursor.getInt(5);
            fitnessPlan.exerciseIds=cursor.getString(6);
            fitnessPlan.amountId=cursor.getString(7);
            fitnessPlan.complete=cursor.getInt(8);
            fitnessPlan.timeOrCount=cursor.getString(9);

            fitnessPlanList.add(fitnessPlan);
            cursor.moveToNext();
        }
        return fitnessPlanList;
    }
    /**
     * Reads the whole table and keeps the rows whose level_id equals levelId, filtering in Java
     * rather than in SQL. For example, levelId 3 over rows with levels 1, 3 and 3 returns two
     * plans. Column 9 is not read, so timeOrCount stays null in these objects.
     */
    public List<FitnessPlan> getFitnessByLevel(int levelId){
        List<FitnessPlan> list = new ArrayList<>();
        SQLiteDatabase db =this.getReadableDatabase();
        Cursor cursor=db.rawQuery("SELECT*FROM "+TABLE_NAME_FITNESS,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            FitnessPlan fitnessPlan =new FitnessPlan();
            fitnessPlan.id=cursor.getInt(0);
            fitnessPlan.type=cursor.getInt(1);
            fitnessPlan.day=cursor.getInt(2);
            fitnessPlan.levelId=cursor.getInt(3);
            fitnessPlan.exerciseCount=cursor.getInt(4);
            fitnessPlan.timeNeed=cursor.getInt(5);
            fitnessPlan.exerciseIds=cursor.getString(6);
            fitnessPlan.amountId=cursor.getString(7);
            fitnessPlan.complete=cursor.getInt(8);
            if ( cursor.getInt(3) == levelId) {
                list.add(fitnessPlan);

            }
            cursor.moveToNext();
        }
        return list;
    }
    /**
     * Sets complete on each row of day dayId that is below level 14 and not already at 100. For
     * example, with dayId 2 a level 5 row at 40 is updated, while a level 5 row at 100 and a level
     * 15 row are left as they are.
     */
    public void setCompleteByDay(int dayId,int complete){
        List<FitnessPlan> list=new ArrayList<>();
         list=getAllFitness();
        if (list.size()>0){
            for (int i=0;i<list.size();i++){
                if (list.get(i).day==dayId&&list.get(i).complete!=100&&list.get(i).levelId<14){
                    SQLiteDatabase db=this.getWritableDatabase();
                    ContentValues contentValues=new ContentValues();
                    contentValues.put(COMPLETE,complete);
                    db.update(TABLE_NAME_FITNESS,contentValues,ID+" =? ",new String[]{String.valueOf(list.get(i).id)}  );
                }
            }
        }

    }
    /**
     * Sets complete to 0 on a group of rows chosen by levelId. Any value below 14 clears levels 1
     * through 12, because the loop runs j = 1 to 12. The values 14 to 17 each clear only their own
     * level, and any other value changes nothing.
     */
    public void resetLevel(int levelId){

        if (levelId <14 ) {

            for (int j=1;j<13;j++){

                SQLiteDatabase db = this.getWritableDatabase();
                ContentValues contentValues = new ContentValues();
                contentValues.put(COMPLETE, 0);
                db.update(TABLE_NAME_FITNESS, contentValues, LEVEL_ID + " =? ", new String[]{String.valueOf(j)});
            }

        } else if (levelId==14){

           SQLiteDatabase db =this.getWritableDatabase();
           ContentValues  contentValues =new ContentValues();
           contentValues.put(COMPLETE,0);
           db.update(TABLE_NAME_FITNESS,contentValues,LEVEL_ID+" =? ",new String[]{String.valueOf(14)});

        }else if (levelId==15){
            SQLiteDatabase db =this.getWritableDatabase();
            ContentValues  contentValues =new ContentValues();
            contentValues.put(COMPLETE,0);
            db.update(TABLE_NAME_FITNESS,contentValues,LEVEL_ID+" =? ",new String[]{String.valueOf(15)});
        }else if (levelId==16){
            SQLiteDatabase db =this.getWritableDatabase();
            ContentValues  contentValues =new ContentValues();
            contentValues.put(COMPLETE,0);
            db.update(TABLE_NAME_FITNESS,contentValues,LEVEL_ID+" =? ",new String[]{String.valueOf(16)});
        }else if (levelId==17){
            SQLiteDatabase db =this.getWritableDatabase();
            ContentValues  contentValues =new ContentValues();
            contentValues.put(COMPLETE,0);
            db.update(TABLE_NAME_FITNESS,contentValues,LEVEL_ID+" =? ",new String[]{String.valueOf(17)});
        }
    }
    /**
     * Overwrites complete for the single row with this id; an id that has no row updates nothing.
     */
    public void setComplete(int id,int complete){
        SQLiteDatabase db=this.getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        contentValues.put(COMPLETE,complete);
        db.update(TABLE_NAME_FITNESS,contentValues,ID+" =? ",new String[]{String.valueOf(id)}  );
    }
    private static final String ID="id";
    private static final String TYPE="type";
    private static final String DAY_ID="day_id";
    private static final String LEVEL_ID="level_id";
    private static final String NUMBER_ID="number_id";
    private static final String TIME_NEED="time_need";
    private static final String WORKOUT_ID="workout_id";
    private static final String AMOUNT_ID="amount_id";
    private static final String COMPLETE="complete";
    private static final String TIMEORCOUNT="timeorcount";
    private static final String TABLE_NAME_FITNESS="fitness_table";

    /**
     * The readers' cursor indexes depend on this column order, so a new column must go at the end
     * or every index after it shifts.
     */
    private static final String CREATE_PLAN="CREATE TABLE IF NOT EXISTS "+TABLE_NAME_FITNESS+" ( "+
            ID+" INTEGER PRIMARY KEY AUTOINCREMENT , "+
            TYPE+" INTEGER ,"+
            DAY_ID+" INTEGER ,"+
            LEVEL_ID+" INTEGER ,"+
            NUMBER_ID+" INTEGER ,"+
            TIME_NEED+" INTEGER ,"+
            WORKOUT_ID+" TEXT ,"+
            AMOUNT_ID+" TEXT ,"+
            COMPLETE+" INTEGER ,"+
            TIMEORCOUNT+" INTEGER );";
    /**
     * A device holding a lower schema version gets onUpgrade on first open, and a fresh install
     * gets onCreate.
     */
    public FitnessDatabase(Context context) {
        super(context, "fitness", null, 2);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // IF NOT EXISTS keeps a repeated create from failing. Any SQLiteException is only
            // printed, so if the create fails the helper is left without the table.
            db.execSQL(CREATE_PLAN);
        }catch (SQLiteException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Only a version 1 database is altered: the appended timeorcount column has default 0, so
        // rows from before the upgrade read 0 there.
        if (oldVersion==1) {db.execSQL("ALTER TABLE "+ TABLE_NAME_FITNESS +" ADD COLUMN "+TIMEORCOUNT+" TEXT DEFAULT 0;");}

    }
}

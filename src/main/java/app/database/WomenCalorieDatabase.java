/*
 * Keeps per-workout calorie figures in a locally created SQLite table named tbl, at schema version
 * 2. onCreate builds the table with an autoincrement id, a workout id and seven float columns.
 * onUpgrade adds the three count columns to a version 1 table. addCalorie writes one CalorieRecord
 * as a row, and getCalories reads every row for a workout id into the public calorieRecords list,
 * which it clears before filling and then returns.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.CalorieRecord;

import java.util.ArrayList;
import java.util.List;

public class WomenCalorieDatabase extends SQLiteOpenHelper
{
	/**
	 * Shared result of getCalories. Each call replaces its contents, so a reference returned
	 * earlier sees the new rows.
	 */
	public List<CalorieRecord> calorieRecords=new ArrayList<>();
	public long addCalorie(CalorieRecord calorie)
	{
		ContentValues contentValues = new ContentValues();

		contentValues.put(WORKOUT_ID, calorie.workoutId);
		contentValues.put(CALORIE_PER_MIN, calorie.cal);
		contentValues.put(CALORIE_51_75, calorie.cal51To75);
		contentValues.put(CALORIE_76_90, calorie.cal76To90);
		contentValues.put(CALORIE_90, calorie.cal90);
		contentValues.put(CALORIE_COUNT_51_75, calorie.calCount51To75);
		contentValues.put(CALORIE_COUNT_76_90, calorie.calCount76To90);
		contentValues.put(CALORIE_COUNT_90, calorie.calCount90);

		SQLiteDatabase db = this.getWritableDatabase();
		// The id column is left out so SQLite assigns it. The returned value is the new row id, or
		// -1 if the insert fails.
		long id = db.insert(TABLE_NAME, null, contentValues);
		return id;
	}
	public List<CalorieRecord> getCalories(String wkId)
	{
		SQLiteDatabase db=this.getReadableDatabase();
		// wkId is bound as text, but the column's INTEGER affinity turns a numeric string such as
		// "7" into 7 before comparing, so it matches rows stored with 7.
		Cursor cursor=db.rawQuery("SELECT*FROM "+ TABLE_NAME +" WHERE "+ WORKOUT_ID +" =? ",new String[]{wkId});
		CalorieRecord calorie;
		calorieRecords.clear();
		cursor.moveToFirst();
		while (!cursor.isAfterLast()){
		calorie=new CalorieRecord();
		int index=0;
			// Column 0 is the row id and is read only to step past it. The order of the reads
			// below must match the column order in CREATE TABLE.
			cursor.getInt( index++);
			calorie.workoutId = cursor.getInt(index++);
			calorie.cal = cursor.getFloat(index++);
			calorie.cal51To75 = cursor.getFloat(index++);
			calorie.cal76To90 = cursor.getFloat(index++);
			calorie.cal90 = cursor.getFloat(index++);
			calorie.calCount51To75 = cursor.getFloat(index++);
			calorie.calCount76To90 = cursor.getFloat(index++);
			calorie.calCount90 = cursor.getFloat(index);
		calorieRecords.add(calorie);
			cursor.moveToNext();
		}
		cursor.close();
		return calorieRecords;

	}

	private static final String ID="id";
	private static final String WORKOUT_ID="workoutid";
	private static final String CALORIE_PER_MIN="cal";
	private static final String CALORIE_51_75="cal51_75";
	private static final String CALORIE_76_90="cal76_90";
	private static final String CALORIE_90="cal90";
	private static final String CALORIE_COUNT_51_75="calcount51_75";
	private static final String CALORIE_COUNT_76_90="calcount76_90";
	private static final String CALORIE_COUNT_90="calcount90";

	private static final String TABLE_NAME="tbl";
	public WomenCalorieDatabase(Context context)
	{
		super(context, "womenCalory", null, 2);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	String CREATE_TABLE= "CREATE TABLE IF NOT EXISTS "+TABLE_NAME+" ( "+
	ID+" INTEGER PRIMARY KEY AUTOINCREMENT , "+
	WORKOUT_ID+" INTEGER ,"+
	CALORIE_PER_MIN+" FLOAT ,"+
		CALORIE_51_75+" FLOAT ,"+
		CALORIE_76_90+" FLOAT ,"+
		CALORIE_90+" FLOAT ,"+
		CALORIE_COUNT_51_75+" FLOAT ,"+
		CALORIE_COUNT_76_90+" FLOAT ,"+
	CALORIE_COUNT_90+" FLOAT );";
	// With IF NOT EXISTS and the caught exception, an existing table is left as it is, and a
	// failure is only printed.
	try {
		db.execSQL(CREATE_TABLE);
	}catch (SQLiteException e){
		e.printStackTrace();
	}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	 // Only a version 1 database is changed. Its existing rows gain the three count columns filled
	 // with 0, so getCalories reads 0 for them.
	 if (oldVersion==1){
		 try
		 {
			 db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + CALORIE_COUNT_51_75 + " FLOAT DEFAULT 0;");
			 db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + CALORIE_COUNT_76_90 + " FLOAT DEFAULT 0;");
			 db.execSQL("ALTER TABLE " + TABLE_NAME + " ADD COLUMN " + CALORIE_COUNT_90 + " FLOAT DEFAULT 0;");
		 }catch (SQLiteException e){e.printStackTrace();}
	 }
	}
}

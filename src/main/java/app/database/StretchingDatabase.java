/*
 * Reads and writes exercise data in the asset database StretchingEx.db. Each getter runs an
 * unfiltered SELECT over a whole table, maps columns by fixed position into model objects and
 * filters rows in Java. It fills one of three public list fields after clearing it, so each call
 * returns that same list object with its contents replaced. addExercise and updateExercise write
 * ExerciseTable, and setCompleted marks rows of DayExTable.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import app.model.CategoryRecord;
import app.model.LabelSet;
import app.model.NamePair;

import java.util.ArrayList;
import java.util.List;

public class StretchingDatabase extends SQLiteAssetHelper
{

    public List<LabelSet> getDayExercises(String category) {
        // Clearing the shared list means a list returned by an earlier call changes under its
        // holder when this method runs again.
        dayExercises.clear();
        SQLiteDatabase db= getReadableDatabase();
        Cursor cursor=db.rawQuery("SELECT*FROM DayExTable",null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            LabelSet dayExercise = new LabelSet();

            // Columns 0 to 2 are read only to step past them; nameEn, nameFa and code come from
            // columns 3, 4 and 5.
            int index = 0;
            cursor.getInt(index++);
            cursor.getString(index++);
            cursor.getString(index++);
            dayExercise.nameEn = cursor.getString(index++);

            dayExercise.nameFa = cursor.getString(index++);
            dayExercise.code = cursor.getString(index);
            // Column 2 is the category. A null category matches no row, because a string's equals
            // returns false for null.
            if ( cursor.getString(2).equals(category)) {
                dayExercises.add(dayExercise);

            }
            cursor.moveToNext();
        }
        return dayExercises;
    }

    public List<NamePair> getHomeExercises(String category) {
        homeExercises.clear();
        SQLiteDatabase db= getReadableDatabase();
        Cursor cursor=db.rawQuery("SELECT*FROM HomeExSingleTable",null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            NamePair homeEx = new NamePair();

            int index = 0;
            cursor.getInt(index++);

            cursor.getString(index++);

            cursor.getString(index++);

            homeEx.first = cursor.getString(index++);

            homeEx.second = cursor.getString(index++);

            cursor.getString(index);
            // Here the category sits in column 1, unlike in DayExTable; first and second come from
            // columns 3 and 4.
            if (cursor.getString(1).equals(category)) {
                homeExercises.add(homeEx);

            }
            cursor.moveToNext();
        }
        return homeExercises;
    }
    public List<LabelSet> dayExercises=new ArrayList<>();
    public List<NamePair> homeExercises = new ArrayList<>();
    public List<CategoryRecord> exercises = new ArrayList<>();

    public List<CategoryRecord> getExercises(int level) {
        exercises.clear();
        SQLiteDatabase db= getReadableDatabase();
        Cursor cursor=db.rawQuery("SELECT*FROM ExerciseTable",null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            CategoryRecord exercise = new CategoryRecord();

            int index = 0;
            // Column 0 holds the level and is also the filter key below; title, subtitle and
            // imageUrl come from columns 1, 3 and 4.
            exercise.level = cursor.getInt(index++);;
            exercise.title = cursor.getString(index++);;
            cursor.getString(index++);
            exercise.subtitle = cursor.getString(index++);
            exercise.imageUrl = cursor.getString(index++);
            cursor.getString(index++);
            cursor.getString(index++);
            cursor.getString(index++);
            cursor.getString(index);

            // Only rows whose column 0 equals level are kept; for example, level 2 keeps just the
            // rows with 2 in that column.
            if ( cursor.getInt(0) == level) {
                exercises.add(exercise);

            }
            cursor.moveToNext();
        }
        return exercises;
    }
    public StretchingDatabase(Context context) {


        super(context, "StretchingEx.db", null, 1);
        new ArrayList<>();
    }
    public long addExercise( String name, String image){
        ContentValues contentValues=new ContentValues();
        contentValues.put("ExName",name);
        contentValues.put("ExUnit",0);
        contentValues.put("ExDescription"," ");
        contentValues.put("ExPath",image);
        contentValues.put("ExVideo","no");
        contentValues.put("ReplaceTime",0);
        contentValues.put("ExTime",20);
        contentValues.put("IsInMyTraining",true);
        // Returns the new row id, or -1 if the insert fails. SQLite stores the boolean
        // IsInMyTraining as 1, and ExTime starts at 20.
        return getWritableDatabase().insert("ExerciseTable",null,contentValues);
    }
    public void updateExercise(int id,String name,String uri){
        SQLiteDatabase db = getWritableDatabase();
        ContentValues contentValues=new ContentValues();
        // An empty string leaves that column unchanged; with both empty nothing is written.
        if (!name.equals("")) {
            contentValues.put("ExName", name);
        }
        if (!uri.equals("")) {
            contentValues.put("ExPath", uri);
        }
        if (contentValues.size() > 0) {
            db.update("ExerciseTable",contentValues,"ExId =? ",new String[]{String.valueOf(id)});
        }

    }
    public void setCompleted(int id,String completed){
        ContentValues contentValues=new ContentValues();
        contentValues.put("IsCompleted",completed);
        // completed is written exactly as given. Rows are matched on DayId, so an unknown id
        // changes nothing.
        getWritableDatabase().update("DayExTable",contentValues,"DayId =? ",new String[]{String.valueOf(id)});
    }
}

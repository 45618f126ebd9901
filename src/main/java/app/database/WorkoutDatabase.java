/*
 * Searches and updates workouts in the asset database fw.db through the table workout_table.
 * searchByName returns a fresh list of Workout2 objects, one built from each matching row.
 * setBookmark and getById each act on a single id.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import app.workout.ui.Workout2;

import java.util.ArrayList;
import java.util.List;

public class WorkoutDatabase extends SQLiteAssetHelper
{
	public List<Workout2> searchByName(String name)
	{
		String sql = " SELECT*FROM workout_table WHERE name LIKE ? ";
		// The name is wrapped in % so it can match anywhere; for example, "run" becomes "%run%".
		// An empty name gives "%%", which matches every non-null name, and SQLite's default LIKE
		// ignores ASCII case.
		String arg = "%" + name + "%";
		SQLiteDatabase db = getReadableDatabase();
		Cursor cursor = db.rawQuery(sql, new String[]{arg});
		List<Workout2> all = new ArrayList<>();
		cursor.moveToFirst();
		while (!cursor.isAfterLast())
		{
			// Columns are read by position 0 to 8, so the table's column order must stay the same.
			Workout2 Workout2 = new Workout2();

			Workout2.id = cursor.getInt(0);
			Workout2.name = cursor.getString(1);
			Workout2.category = cursor.getString(2);
			Workout2.range1 = cursor.getString(3);
			Workout2.range2 = cursor.getString(4);
			Workout2.range3 = cursor.getString(5);
			Workout2.range4 = cursor.getString(6);
			Workout2.bookmark = cursor.getString(7);
			Workout2.otherName = cursor.getString(8);
			all.add(Workout2);
			cursor.moveToNext();
		}
		cursor.close();
		return all;
	}
	public void setBookmark(int id, String bookmark)
	{
		String table = "workout_table";
		ContentValues values = new ContentValues();
		values.put("bookmark", bookmark);
		String where = "id =? ";
		String[] args = {String.valueOf(id)};
		getWritableDatabase().update(table, values, where, args);
	}
	public Cursor getById(int id)
	{
		String sql = "SELECT*FROM workout_table WHERE id =? ";
		String[] args = {String.valueOf(id)};
		// The Cursor is returned open and positioned before its first row; the caller must read it
		// and close it.
		return getReadableDatabase().rawQuery(sql, args);
	}
	public WorkoutDatabase(Context context)
	{
		super(context, "fw.db", null, 1);
	}
}

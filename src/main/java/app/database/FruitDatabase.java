/*
 * Wraps a prepackaged SQLite database of fruit rows, opened through SQLiteAssetHelper. setBookmark
 * writes one row's bookmark column, and getById reads that row back as a raw Cursor.
 */
package app.database;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class FruitDatabase extends SQLiteAssetHelper
{
	public FruitDatabase(Context context)
	{
		super(context, "fruit.db", null, 1);
	}
	public void setBookmark(int id, int bookmark)
	{
		ContentValues contentValues = new ContentValues();
		contentValues.put("bookmark", bookmark);
		SQLiteDatabase db = getWritableDatabase();
		String where = "id =? ";
		String[] args = {String.valueOf(id)};
		// Only rows whose id equals the argument are changed; an unknown id updates nothing and
		// raises no error.
		db.update("fruit", contentValues, where, args);
	}
	public Cursor getById(int id)
	{
		SQLiteDatabase db = getReadableDatabase();
		String sql = "SELECT*FROM fruit WHERE id =? ";
		String[] args = {String.valueOf(id)};
		return db.rawQuery(sql, args);
	}
}

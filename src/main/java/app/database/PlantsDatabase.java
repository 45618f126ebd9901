/*
 * Follows the same pattern as the fruit wrapper, but over Plants.db. setBookmark stores a value in
 * the bookmarked column keyed by _id, and getById returns that row as an open Cursor that the
 * caller must close.
 */
package app.database;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class PlantsDatabase extends SQLiteAssetHelper
{
	public PlantsDatabase(Context context)
	{
		super(context, "Plants.db", null, 1);
	}
	public void setBookmark(int id, int bookmark)
	{
		ContentValues contentValues = new ContentValues();
		contentValues.put("bookmarked", bookmark);
		SQLiteDatabase db = getWritableDatabase();
		String where = "_id =? ";
		String[] args = {String.valueOf(id)};
		db.update("Plants", contentValues, where, args);
	}
	public Cursor getById(int id)
	{
		SQLiteDatabase db = getReadableDatabase();
		// SQLite table names ignore case, so plants here names the same table as Plants in
		// setBookmark.
		String sql = "SELECT*FROM plants WHERE _id =? ";
		String[] args = {String.valueOf(id)};
		return db.rawQuery(sql, args);
	}
}

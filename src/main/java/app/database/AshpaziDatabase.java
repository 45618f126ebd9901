/*
 * Opens the packaged ashpazi.db asset database through SQLiteAssetHelper. It offers a lookup of
 * Contents rows by id, returned as a raw Cursor, and an update that writes a favorite value for
 * one id.
 */
package app.database;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class AshpaziDatabase extends SQLiteAssetHelper {

    public AshpaziDatabase(Context context) {
        super(context, "ashpazi.db", null, 1);
    }


    public Cursor getContentById(int id) {

        SQLiteDatabase database=this.getReadableDatabase();

        String sql=" SELECT*FROM Contents WHERE id =? ";

        // The caller owns this cursor and must close it. An unknown id gives an empty cursor, not
        // null.
        Cursor cursor=database.rawQuery(sql,new String[]{String.valueOf(id)});

        return cursor;

    }



    public void setContentFavorite(int id, int fav) {

        SQLiteDatabase db=getWritableDatabase();


        ContentValues contentValue=new ContentValues();
        contentValue.put("favorite", fav);

        String condition="id =? ";

        db.update("Contents",contentValue,condition,new String[]{String.valueOf(id)});

    }

}

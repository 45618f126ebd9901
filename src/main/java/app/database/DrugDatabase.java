/*
 * Wraps the packaged db1.db asset database through SQLiteAssetHelper. Lookups return raw Cursors
 * on the drugs table by cod and on the melnerix table by id. Writers set a fav value on the aragh
 * and melnerix tables and overwrite text columns of drugs rows matched by cod. Each call opens the
 * helper's database itself, so no call order is required.
 */
package app.database;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class DrugDatabase extends SQLiteAssetHelper {


    public DrugDatabase(Context context) {
        super(context, "db1.db", null, 1);
    }



    public Cursor getDrugByCod(int cod) {

        SQLiteDatabase database=this.getReadableDatabase();

        String sql="SELECT*FROM drugs WHERE cod =? ";

        // The caller must close this cursor. It holds every column of the drugs rows whose cod
        // matches, and is empty when none do.
        Cursor cursor=database.rawQuery(sql,new String[]{String.valueOf(cod)});

        return cursor;

    }


    /**
     * The melnerix table is keyed by id and its favourite column is named fav.
     */
    public Cursor getMelnerixById(int id) {

        SQLiteDatabase database=this.getReadableDatabase();

        String sql="SELECT*FROM melnerix WHERE id =? ";

        Cursor cursor=database.rawQuery(sql,new String[]{String.valueOf(id)});

        return cursor;

    }





    public void setAraghFavorite(int araghId, int fav) {

        SQLiteDatabase db=getWritableDatabase();


        ContentValues contentValue=new ContentValues();
        contentValue.put("fav",fav);

        String condition="id =? ";

        // No row changes when araghId is absent, and the affected-row count from update is
        // discarded, so callers get no signal of a miss.
        db.update("aragh",contentValue,condition,new String[]{String.valueOf(araghId)});

    }

    public void setMelnerixFavorite(int melnerixId, int fav) {

        SQLiteDatabase db=getWritableDatabase();


        ContentValues contentValue=new ContentValues();
        contentValue.put("fav", fav);

        String condition="id =? ";

        db.update("melnerix",contentValue,condition,new String[]{String.valueOf(melnerixId)});

    }

    public void updateDrugAshkal(int cod, String ashkal) {

        SQLiteDatabase db=getWritableDatabase();


        ContentValues contentValue=new ContentValues();

        contentValue.put("ashkal_daroei",ashkal);

        // Only ashkal_daroei changes here. updateDrug below writes it together with three other
        // columns.
        db.update("drugs",contentValue,"cod =? ",new String[]{String.valueOf(cod)});


    }

    public void updateDrug(int cod, String ashkal, String darmani, String daroei, String avarez) {

        SQLiteDatabase db=getWritableDatabase();

        ContentValues contentValue=new ContentValues();
        contentValue.put("ashkal_daroei",ashkal);
        contentValue.put("goroh_darmani",darmani);
        contentValue.put("goroh_daroei",daroei);
        // A null argument is stored as SQL NULL, so this call can clear any of the four columns.
        contentValue.put("avarezjanebi",avarez);

        db.update("drugs",contentValue,"cod =? ",new String[]{String.valueOf(cod)});


    }

}

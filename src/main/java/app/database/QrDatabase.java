/*
 * Creates a SQLite database named "qr" at version 1 holding one table, qr_qr, whose rows pair an
 * integer foodId with qr text under an autoincrement id. onUpgrade does nothing, so a version bump
 * alone leaves an existing schema unchanged.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

public class QrDatabase extends SQLiteOpenHelper {

    static final String TABLE_QR = "qr_qr";


    public QrDatabase(Context context) {
        super(context, "qr", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        try {
            db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_QR +
                    " ( id" + " INTEGER PRIMARY KEY AUTOINCREMENT"
                    + " , foodId" + " INTEGER"
                    + " ,qr"    + " TEXT"
                    + " );"
            );
        } catch (SQLiteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

}

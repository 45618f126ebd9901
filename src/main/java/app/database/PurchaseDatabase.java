/*
 * Keeps purchase records in one SQLite table, at schema version 1, whose name is also the database
 * file name. A caller inserts a PurchaseRecord, later finds rows by market code and either the
 * bazartime value or the purchase token, then rewrites the times or the sendtoserver flag by row
 * id. Every reader maps columns by position, from id at 0 through bazartime at 7, so the CREATE
 * column order and the readers must change together. The marketType field, set to "ba" by the
 * constructor, decides whether getAllPurchases reads the bazartime column.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.PurchaseRecord;
import app.nutrition.BazaarLauncher;
import app.util.UiHelpers;

import java.util.ArrayList;
import java.util.List;

public class PurchaseDatabase extends SQLiteOpenHelper {

    /**
     * Used both as the table name and, through the super call, as the database file name.
     */
    static final String TABLE_BUY = "BuyDatabase";
    public Context context;
    public BazaarLauncher settings;
    public String marketType;

    public PurchaseDatabase(Context context) {
        super(context, TABLE_BUY, null, 1);
        this.settings =new BazaarLauncher(this.context);
        // Default market code; getAllPurchases reads bazartime only while this is "ba".
        marketType="ba";
        this.context=context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        try {
            // IF NOT EXISTS makes a repeated call a no-op, and an SQLiteException is printed and
            // not rethrown. SQLite gives the declared type LONG NUMERIC affinity, so the long
            // times are stored as integers.
            db.execSQL("CREATE TABLE IF NOT EXISTS "+TABLE_BUY+
                    " ( id" + " INTEGER PRIMARY KEY AUTOINCREMENT"
                    +" , buytoken"    + " TEXT"
                    +" ,sku"    + " TEXT"
                    +" ,sendtoserver"    + " TEXT"
                    +" ,whichmyket"    + " TEXT"
                    +" ,buytime"    + " LONG"
                    +" ,expiretime"    + " LONG"
                    +" ,bazartime"    + " TEXT"
                    + " );"
            );
        } catch (SQLiteException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

        // Only an upgrade from version 1 adds the bazartime column; existing rows get NULL there,
        // which getString later returns as null.
        if (i==1)
        db.execSQL("ALTER TABLE "+TABLE_BUY+" ADD COLUMN bazartime TEXT DEFAULT null;");

    }

    /**
     * Returns a new list on each call. An empty table gives an empty list: moveToFirst on an empty
     * cursor leaves isAfterLast true, so the loop body never runs.
     */
    public List<PurchaseRecord> getAllPurchases() {

        List<PurchaseRecord> list = new ArrayList<>();

        String query = "SELECT*FROM " + TABLE_BUY;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query,null);
        cursor.moveToFirst();
        while (cursor.isAfterLast()==false)
        {
            PurchaseRecord product = new PurchaseRecord();
            product.id = cursor.getInt(0);
            product.buyToken  = cursor.getString(1);
            product.sku = cursor.getString(2);
            product.sendToServer=cursor.getString(3);
            product.whichMyket=cursor.getString(4);
            product.buyTime=cursor.getLong(5);
            product.expireTime=cursor.getLong(6);
            // Under any other market code the column is not read and bazarTime becomes an empty
            // string.
            product.bazarTime=marketType.equals("ba") ? cursor.getString(7) : "";

            list.add(product);
            cursor.moveToNext();
        }
        cursor.close();
        return list;
    }

    /**
     * No id is put, so AUTOINCREMENT assigns it; the returned value is the new row id, or -1 when
     * SQLiteDatabase.insert fails.
     */
    public long insertPurchase(PurchaseRecord product) {
        ContentValues values = new ContentValues();
        values.put("buytoken", product.buyToken);
        values.put("sku", product.sku);
        values.put("sendtoserver", product.sendToServer);
        values.put("whichmyket", product.whichMyket);
        values.put("buytime", product.buyTime);
        values.put("expiretime", product.expireTime);
        values.put("bazartime",product.bazarTime);

        SQLiteDatabase db = this.getWritableDatabase();
        long iddddd=  db.insert(TABLE_BUY, null, values);
        return  iddddd;
    }

    /**
     * market must not be null, since equals is called on it. "ba" matches on bazartime, "my" on
     * buytoken, and any other code returns an empty list without opening the database.
     */
    public List<PurchaseRecord> findPurchases(String market,String token,String bazartime) {

        List<PurchaseRecord> list = new ArrayList<>();
        if (market.equals("ba")) {
            String query =
                    "SELECT*FROM " + TABLE_BUY + " WHERE bazartime =? ";
            SQLiteDatabase db = this.getReadableDatabase();
            // String.valueOf turns a null bazartime into the text "null", so rows whose bazartime
            // is SQL NULL never match this query.
            Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(bazartime)});
            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                PurchaseRecord product = new PurchaseRecord();
                product.id = cursor.getInt(0);
                product.buyToken = cursor.getString(1);
                product.sku = cursor.getString(2);
                product.sendToServer = cursor.getString(3);
                product.whichMyket = cursor.getString(4);
                product.buyTime = cursor.getLong(5);
                product.expireTime = cursor.getLong(6);
                product.bazarTime = cursor.getString(7);
                list.add(product);
                cursor.moveToNext();
            }
            cursor.close();
            return list;
        }
        else if (market.equals("my"))
        {
            String query = "SELECT*FROM " + TABLE_BUY + " WHERE buytoken =? ";
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(query, new String[]{token});
            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                PurchaseRecord product = new PurchaseRecord();
                product.id = cursor.getInt(0);
                product.buyToken = cursor.getString(1);
                product.sku = cursor.getString(2);
                product.sendToServer = cursor.getString(3);
                product.whichMyket = cursor.getString(4);
                product.buyTime = cursor.getLong(5);
                product.expireTime = cursor.getLong(6);
                product.bazarTime = cursor.getString(7);
                list.add(product);
                cursor.moveToNext();
            }
            cursor.close();
            return list;
        }
        else return list;
    }

    /**
     * Besides the two times and bazartime, the row's sendtoserver is forced to "1"; an id with no
     * row updates nothing.
     */
    public void updatePurchase(int id,long buytime,long expiretime,String bazartime) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put("buytime", buytime);
        values.put("expiretime", expiretime);
        values.put("sendtoserver","1");
        values.put("bazartime",bazartime);

        db.update(TABLE_BUY, values, "id =? ", new String[]{String.valueOf(id)});

    }

    /**
     * Only sendtoserver changes here, leaving the times as they were.
     */
    public void updateSendStatus(int id,String value) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values =UiHelpers.makeContentValues("sendtoserver",value);

        db.update(TABLE_BUY, values, "id =? ", new String[]{String.valueOf(id)});

    }

    /**
     * A null where clause makes delete remove every row; the table itself stays.
     */
    public void clearPurchases() {

        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_BUY, null, null);
    }


    /**
     * Same as clearPurchases.
     */
    public void c() {
        clearPurchases();
    }

    /**
     * Forwards unchanged to updatePurchase, so sendtoserver is also set to "1".
     */
    public void updatePurchaseTimes(int id, long buytime, long expiretime, String bazartime) {
        updatePurchase(id, buytime, expiretime, bazartime);
    }
}

/*
 * Opens the same db4.db asset as Db4CacheDatabase, also at version 1, and defines no queries.
 */
package app.database;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import android.content.Context;

import java.util.ArrayList;

public class Db4Database extends SQLiteAssetHelper {


    public Db4Database(Context context) {
        super(context, "db4.db", null, 1);
        new ArrayList<>();
    }



}

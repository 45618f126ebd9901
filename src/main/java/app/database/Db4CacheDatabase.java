/*
 * Opens the packaged db4.db asset database through SQLiteAssetHelper at version 1, with no queries
 * of its own.
 */
package app.database;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import android.content.Context;

import java.util.ArrayList;

public class Db4CacheDatabase extends SQLiteAssetHelper {


    public Db4CacheDatabase(Context context) {
        super(context, "db4.db", null, 1);
        new ArrayList<>();
    }



}

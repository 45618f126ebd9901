package app.database;

import android.content.Context;

import java.util.ArrayList;

/**
 * Opens the same db4.db file as Db4Database, so both helpers share one file.
 */
public class Db4CacheDatabase extends f.j.a.a {


    public Db4CacheDatabase(Context context) {
        super(context, "db4.db", null, 1);
        // The list built here is discarded.
        new ArrayList<>();
    }



}

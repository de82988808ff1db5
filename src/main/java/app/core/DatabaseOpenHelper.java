/*
 * Wraps Android's SQLiteOpenHelper for one BaseDatabase file. A new file gets every table from the
 * database; an older or newer file is moved to the database's version by chaining the registered
 * migrations, found by a greedy search and then run in order. getWritableDatabase opens the file,
 * which is when these callbacks fire, and wraps the result as an OpenDatabase.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/** Room's SupportSQLiteOpenHelper role: opens the file, creating it at the current version or migrating it. */
public final class DatabaseOpenHelper {
    private final SQLiteOpenHelper helper;

    DatabaseOpenHelper(Context context, String name, BaseDatabase database, List<SchemaMigration> migrations) {
        // The target version comes from the database itself, so SQLiteOpenHelper compares it with
        // the file's stored version to choose create, upgrade or downgrade.
        helper = new SQLiteOpenHelper(context, name, null, database.getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                database.createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                migrate(db, oldVersion, newVersion, migrations);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                migrate(db, oldVersion, newVersion, migrations);
            }
        };
        // Room's default journal mode on a normal device
        helper.setWriteAheadLoggingEnabled(true);
    }

    public OpenDatabase getWritableDatabase() {
        return new OpenDatabase(helper.getWritableDatabase());
    }

    // Room's path search: from each version, the registered step that goes furthest toward the target.
    private static void migrate(SQLiteDatabase db, int from, int to, List<SchemaMigration> migrations) {
        List<SchemaMigration> path = new ArrayList<>();
        boolean up = to > from;
        int version = from;
        // Each round takes the step from the current version that reaches furthest without passing
        // the target; e.g. from 1 to 4 with steps 1 to 2, 1 to 3 and 3 to 4 the path is 1 to 3,
        // then 3 to 4.
        while (version != to) {
            SchemaMigration best = null;
            for (SchemaMigration step : migrations) {
                int end = step.endVersion;
                boolean towards = up ? end > version && end <= to : end < version && end >= to;
                if (step.startVersion == version && towards
                        && (best == null || (up ? end > best.endVersion : end < best.endVersion))) {
                    best = step;
                }
            }
            // Nothing has run yet here, since the whole path is found before any step executes.
            if (best == null) {
                throw new IllegalStateException("A migration from " + from + " to " + to + " was required but not found.");
            }
            path.add(best);
            version = best.endVersion;
        }
        // All steps share one OpenDatabase wrapper of the same connection and run in path order.
        OpenDatabase open = new OpenDatabase(db);
        for (SchemaMigration step : path) {
            step.migrate.invoke(open);
        }
    }
}

/*
 * Base for the app's SQLite database. `init` builds a `DatabaseOpenHelper` from the context, name,
 * migrations and this object, and subclasses supply the schema version and table creation. `init`
 * must run before `getOpenHelper` or `query` give anything usable.
 */
package app.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/** Room's RoomDatabase role on the framework's SQLite: a built database and its open helper. */
public abstract class BaseDatabase {
    private DatabaseOpenHelper openHelper;

    final void init(Context context, String name, List<SchemaMigration> migrations) {
        openHelper = new DatabaseOpenHelper(context, name, this, migrations);
    }

    /** The open helper (Room's getOpenHelper()). */
    public DatabaseOpenHelper getOpenHelper() {
        return openHelper;
    }

    /** Runs a query on the writable database, its values bound to the ? in sql. */
    public Cursor query(String sql, Object... args) {
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            // Every argument is bound as text via `String.valueOf`: 5 becomes "5", and a null
            // argument becomes the text "null".
            values[i] = String.valueOf(args[i]);
        }
        // Always uses the writable database; the caller owns the returned cursor and must close
        // it.
        return openHelper.getWritableDatabase().sqlite.rawQuery(sql, values);
    }

    /** The schema version the concrete class creates. */
    protected abstract int getVersion();

    /** Creates every table at the current version, for a new database file. */
    protected abstract void createAllTables(SQLiteDatabase db);
}

/*
 * Wraps an open framework SQLiteDatabase as a DatabaseConnection, forwarding its path and
 * compiling statements on demand.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

/** Room's SupportSQLiteDatabase role: an open framework SQLiteDatabase. */
public final class OpenDatabase implements DatabaseConnection {
    final SQLiteDatabase sqlite;

    OpenDatabase(SQLiteDatabase sqlite) {
        this.sqlite = sqlite;
    }

    /** The database file's path (SupportSQLiteDatabase.getPath()). */
    public String getPath() {
        return sqlite.getPath();
    }

    @Override
    public SqlStatement prepareStatement(String sql) {
        // compileStatement parses the SQL at once, so invalid SQL throws here rather than when the
        // statement runs.
        return new SqlStatement(sqlite.compileStatement(sql));
    }
}

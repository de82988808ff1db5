/*
 * Wraps a framework statement so that a write statement can run through step and then be closed.
 */
package app.core;

import android.database.sqlite.SQLiteStatement;

/** A prepared write statement (androidx.sqlite SQLiteStatement role) over the framework's SQLiteStatement. */
public final class SqlStatement {
    private final SQLiteStatement statement;

    SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    /** Runs the statement; a write has no result row, so this answers false. */
    public boolean step() {
        // Every call executes the write again with the currently bound values.
        statement.executeUpdateDelete();
        return false;
    }

    public void close() {
        statement.close();
    }
}

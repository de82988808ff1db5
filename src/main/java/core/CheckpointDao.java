/*
 * Runs a full WAL checkpoint through the database's query call and discards the returned row.
 */
package core;

import android.database.Cursor;

import app.core.BaseDatabase;

/** Writes the write-ahead log back into the database file (before the file is copied). */
public final class CheckpointDao {
    private final BaseDatabase database;

    public CheckpointDao(BaseDatabase database) {
        this.database = database;
    }

    public void checkpoint() {
        try (Cursor cursor = database.query("PRAGMA wal_checkpoint(FULL)")) {
            cursor.moveToFirst();
        }
    }
}

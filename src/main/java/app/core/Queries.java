/*
 * Runs a database block either directly or inside one SQLite transaction on the writable
 * connection, and returns whatever the block returns.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import kotlin.jvm.functions.Function1;

/** Runs a block against a database, inside a transaction when asked (Room's DBUtil.performBlocking role). */
public final class Queries {
    private Queries() {}

    public static <R> R queryAll(BaseDatabase db, boolean readOnly, boolean inTransaction, Function1<? super BaseDatabase, ? extends R> block) {
        if (!inTransaction) {
            return block.invoke(db);
        }
        SQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase().sqlite;
        sqlite.beginTransaction();
        // setTransactionSuccessful is reached only when the block returns normally; if the block
        // throws, endTransaction in finally rolls the work back and the exception propagates.
        try {
            R result = block.invoke(db);
            sqlite.setTransactionSuccessful();
            return result;
        } finally {
            sqlite.endTransaction();
        }
    }
}

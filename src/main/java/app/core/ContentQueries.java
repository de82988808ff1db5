/*
 * Runs one content query and calls a block once for each row, always closing the cursor
 * afterwards.
 */
package app.core;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

/** Runs a content query and hands each row to a block; a query that gives no cursor does nothing. */
public final class ContentQueries {
    private ContentQueries() {}

    public static void query(ContentResolver resolver, Uri uri, String[] projection, String selection, Function1<Cursor, ?> onRow) {
        // try-with-resources closes the cursor even when onRow throws; a null cursor is skipped
        // without a close. Selection args and sort order are always null.
        try (Cursor cursor = resolver.query(uri, projection, selection, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // The cursor is on the current row only during this call, so the block must read
                // what it needs before returning.
                onRow.invoke(cursor);
            }
        }
    }
}

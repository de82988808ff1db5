/*
 * Runs one SQL query against a BaseDatabase with the collection's values as bind arguments, and
 * reads every row into a list of ItemKeys.
 */
package app.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** A generated DAO query with one ? per element of a collection; label 0 reads (id, type) rows as item keys. */
public final class CollectionStatementBlock implements Function1<BaseDatabase, Object> {
    private final String sql;
    private final Collection<?> values;
    private final int label;

    public CollectionStatementBlock(String sql, Collection<?> values, int label) {
        this.sql = sql;
        this.values = values;
        this.label = label;
    }

    @Override
    public Object invoke(BaseDatabase db) {
        List<ItemKey> keys = new ArrayList<>();
        // Values are bound in the collection's iteration order, one per ?, so sql must hold as
        // many ? as the collection has elements; the cursor is closed even if reading throws.
        try (Cursor c = db.query(sql, values.toArray())) {
            while (c.moveToNext()) {
                // Columns are found by name, so their order in sql does not matter; a missing type
                // or id column throws IllegalArgumentException.
                keys.add(new ItemKey(c.getInt(c.getColumnIndexOrThrow("type")), c.getInt(c.getColumnIndexOrThrow("id"))));
            }
        }
        // No matching rows give an empty list, never null.
        return keys;
    }
}

/*
 * Queries the items table and turns only the first matching row into an ItemRecord; both lookups
 * share that conversion.
 */
package app.core;

import android.database.Cursor;

/** The generated ItemDao: rows of table items. */
public final class ItemDaoImpl implements ItemDao {
    public final BaseDatabase database;

    public ItemDaoImpl(BaseDatabase database) {
        this.database = database;
    }

    @Override
    public ItemRecord findById(int id) {
        return first(database.query("SELECT * FROM items WHERE id = ?", id));
    }

    /** The row of the key: by component and user serial when the key has a component, else by id. */
    public ItemRecord load(ItemKey key) {
        // Keys built from a kind and an id have a null component, so they go to findById.
        if (key.component == null) {
            return findById(key.id);
        }
        return first(database.query("SELECT * FROM items WHERE packageName = ? AND className = ? AND serial = ?",
                key.component.getPackageName(), key.component.getClassName(), key.serial));
    }

    /**
     * Closes the cursor on every path; no row gives null, and a missing column makes
     * getColumnIndexOrThrow throw IllegalArgumentException.
     */
    private static ItemRecord first(Cursor cursor) {
        try (Cursor c = cursor) {
            if (!c.moveToFirst()) {
                return null;
            }
            // Any further matching rows are ignored, and the column names must match the items
            // table.
            return new ItemRecord(c.getInt(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("packageName")),
                    c.getString(c.getColumnIndexOrThrow("className")), c.getLong(c.getColumnIndexOrThrow("serial")),
                    c.getString(c.getColumnIndexOrThrow("label")), c.getInt(c.getColumnIndexOrThrow("flags")),
                    c.getInt(c.getColumnIndexOrThrow("launchCount")), c.getBlob(c.getColumnIndexOrThrow("iconData")));
        }
    }
}

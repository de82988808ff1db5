/*
 * Looks up a single launcher item row by id and maps its columns by name to an ItemRecord.
 * Try-with-resources closes the cursor whether the row is found, is missing or fails to map.
 */
package app.core;

import android.database.Cursor;

/** The DAO of launcher item rows (table items); table is the database it reads. */
public class EntityDao {
    public final BaseDatabase table;

    public EntityDao(BaseDatabase table) {
        this.table = table;
    }

    public ItemRecord getById(int id) {
        try (Cursor cursor = table.query("SELECT * FROM items WHERE id = ?", id)) {
            // A missing row returns null rather than throwing, while a missing column makes
            // getColumnIndexOrThrow throw IllegalArgumentException.
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new ItemRecord(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("packageName")),
                    cursor.getString(cursor.getColumnIndexOrThrow("className")),
                    cursor.getLong(cursor.getColumnIndexOrThrow("serial")),
                    cursor.getString(cursor.getColumnIndexOrThrow("label")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("flags")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("launchCount")),
                    cursor.getBlob(cursor.getColumnIndexOrThrow("iconData")));
        }
    }
}

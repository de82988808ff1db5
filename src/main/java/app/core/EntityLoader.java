/*
 * A query block that reads every row of the items table into ItemRecords, in the order the cursor
 * returns them. It runs against the database passed to invoke. Try-with-resources closes the
 * cursor even when mapping a row throws.
 */
package app.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Query block of an EntityDao (id selects the query): reads every launcher item row. */
public class EntityLoader implements Function1<BaseDatabase, List<ItemRecord>> {
    public final EntityDao dao;
    public final int id;

    public EntityLoader(EntityDao dao, int id) {
        this.dao = dao;
        this.id = id;
    }

    @Override
    public List<ItemRecord> invoke(BaseDatabase db) {
        List<ItemRecord> records = new ArrayList<>();
        try (Cursor cursor = db.query("SELECT * FROM items")) {
            // The cursor starts before the first row, so an empty table ends the loop at once and
            // an empty list is returned.
            while (cursor.moveToNext()) {
                // This is the same column-to-field mapping as EntityDao.getById, so the two must
                // change together when the table does.
                records.add(new ItemRecord(cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                        cursor.getString(cursor.getColumnIndexOrThrow("packageName")),
                        cursor.getString(cursor.getColumnIndexOrThrow("className")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("serial")),
                        cursor.getString(cursor.getColumnIndexOrThrow("label")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("flags")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("launchCount")),
                        cursor.getBlob(cursor.getColumnIndexOrThrow("iconData"))));
            }
        }
        return records;
    }
}

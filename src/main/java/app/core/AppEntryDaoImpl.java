/*
 * Reads and writes the AppEntry table through BaseDatabase using SQL. Queries go through
 * database.query and are mapped row by row into AppEntry objects, while writes go straight to the
 * writable SQLite handle. As a ChangeSink, it also removes and saves entries and rewrites rows of
 * the items table.
 */
package app.core;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/** The stored app entries (table AppEntry) and the writes a package reload makes to them and to items. */
public final class AppEntryDaoImpl implements AppEntryDao, ChangeSink {
    public final BaseDatabase database;

    public AppEntryDaoImpl(BaseDatabase database) {
        this.database = database;
    }

    @Override
    public List<AppEntry> getAll() {
        // There is no ORDER BY, so the rows come back in whatever order SQLite returns them.
        return entries(database.query("SELECT * FROM AppEntry"));
    }

    @Override
    public List<AppEntry> getEntries(String packageName, long userSerial) {
        // Both values are bound as arguments rather than joined into the SQL, so quotes in a
        // package name do no harm; the serial must match exactly.
        return entries(database.query("SELECT * FROM AppEntry WHERE packageName = ? AND serial = ?", packageName, userSerial));
    }

    @Override
    public void removeEntry(EntryRemoval removal) {
        // Deletes by id only; removing an id that is not stored changes nothing.
        database.getOpenHelper().getWritableDatabase().sqlite.execSQL("DELETE FROM AppEntry WHERE id = ?", new Object[] {removal.id});
    }

    /** A new entry (id 0) gets the next id; a stored one is replaced. */
    @Override
    public void saveEntry(AppEntry entry) {
        // INSERT OR REPLACE deletes any row that clashes on a unique key and inserts the new one,
        // so every column is overwritten rather than merged.
        database.getOpenHelper().getWritableDatabase().sqlite.execSQL(
                "INSERT OR REPLACE INTO AppEntry (id, packageName, className, serial, flags, time, launchCount) VALUES (?, ?, ?, ?, ?, ?, ?)",
                new Object[] {entry.id == 0 ? null : entry.id, entry.packageName, entry.className, entry.serial, entry.flags,
                        entry.time, entry.launchCount});
    }

    @Override
    public void updateItem(ItemRecord item) {
        // Uses the same replace rule for items: every column, iconData included, is rewritten from
        // the record.
        database.getOpenHelper().getWritableDatabase().sqlite.execSQL(
                "INSERT OR REPLACE INTO items (id, packageName, className, serial, label, flags, launchCount, iconData) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                new Object[] {item.id, item.packageName, item.className, item.serial, item.label, item.flags, item.launchCount, item.iconData});
    }

    private static List<AppEntry> entries(Cursor cursor) {
        List<AppEntry> entries = new ArrayList<>();
        // try-with-resources closes the cursor even if a column lookup throws.
        try (Cursor c = cursor) {
            while (c.moveToNext()) {
                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing,
                // and the indexes are looked up again for every row.
                entries.add(new AppEntry(c.getInt(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("packageName")),
                        c.getString(c.getColumnIndexOrThrow("className")), c.getLong(c.getColumnIndexOrThrow("serial")),
                        c.getInt(c.getColumnIndexOrThrow("flags")), c.getLong(c.getColumnIndexOrThrow("time")),
                        c.getInt(c.getColumnIndexOrThrow("launchCount"))));
            }
        }
        // Returns an empty list, not null, when nothing matches.
        return entries;
    }
}

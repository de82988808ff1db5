/*
 * Opens the app database through DatabaseProvider and checks it with raw SQLite. It covers the
 * file location and schema version, and rows written directly that must read back through the
 * entity and slot DAOs. It also checks that a checkpoint leaves the main file holding every row,
 * so copying that file alone is enough.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import dralalio.launcher.savesystem.Database;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseProviderTest {

    @Test
    public void contextGivesTheDatabaseAtTheCurrentVersionWithWorkingDaos() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Database database = (Database) new DatabaseProvider(context).getDatabase();
        // Asking the open helper for a writable database makes sure the file exists and is at its
        // current schema before the raw open below.
        String path = database.getOpenHelper().getWritableDatabase().getPath();
        assertEquals(context.getDatabasePath("DataBase").getPath(), path);

        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        // The SQLite user version records the schema version, which must be 70.
        assertEquals(70, db.getVersion());
        // Values follow the items table's column order; x'0102' is a two-byte blob that must come
        // back as iconData.
        db.execSQL("INSERT INTO items VALUES (7, 'com.example', 'com.example.Main', 0, 'Example', 1, 3, x'0102')");
        db.execSQL("INSERT INTO slots VALUES (1, 1000, 2000), (2, 2500, 3000), (3, 5000, 6000)");
        db.close();

        ItemRecord item = database.getEntityDao().getById(7);
        assertEquals("com.example.Main", item.className);
        assertEquals(3, item.launchCount);
        assertArrayEquals(new byte[] {1, 2}, item.iconData);
        // A missing id yields null rather than an exception.
        assertNull(database.getEntityDao().getById(8));

        // Slots 1 (1000 to 2000) and 2 (2500 to 3000) reach into 1500 to 2600 while slot 3 starts
        // at 5000, so two rows come back, ordered by id.
        List<SlotRecord> rows = database.getSlotDao().queryRange(1500, 2600);
        assertEquals(2, rows.size());
        assertEquals(1, rows.get(0).id);
        assertEquals(2, rows.get(1).id);

        // After the checkpoint the main file alone (no -wal) holds the rows, as the backup copies it.
        database.checkpointDao().checkpoint();
        File copy = new File(context.getCacheDir(), "copy.db");
        Files.copy(new File(path).toPath(), copy.toPath());
        SQLiteDatabase copied = SQLiteDatabase.openDatabase(copy.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // All three slot rows must be in the copy, so none of them may still sit only in the log.
        assertEquals(3, android.database.DatabaseUtils.queryNumEntries(copied, "slots"));
        copied.close();
    }
}

/*
 * Builds a LauncherAppCache from a fixed snapshot, the current user's profile, a lookup that knows
 * only id 9, and settings with channel_multiplier 2. It also gets a real database holding one
 * extra row and a preferences file. The tests check how the snapshot is indexed and how keys
 * resolve by kind. They also check app sorting under the smart-sort pref, the item map,
 * per-profile items and the screen key. The listener adds every notified screen type to notified.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Process;
import android.os.UserHandle;
import android.os.UserManager;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherAppCacheTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final UserHandle me = Process.myUserHandle();
    private final List<ScreenType> notified = new ArrayList<>();
    private SharedPreferences prefs;
    private Database database;
    private AppItem lookedUp;

    @Before
    public void setUp() {
        prefs = context.getSharedPreferences("cache-test", Context.MODE_PRIVATE);
        // Row 50 exists only in the database and not in the snapshot, so finding it shows the
        // database fallback.
        database = (Database) DatabaseBuilders.create(context, Database.class, "cache-test.db").build();
        database.getOpenHelper().getWritableDatabase().sqlite.execSQL(
                "INSERT INTO items (id, packageName, className, serial, label, flags, launchCount) VALUES (?, ?, ?, ?, ?, ?, ?)",
                new Object[] {50, "com.stored", "com.stored.Main", 0, "Stored", 0, 1});
        // Returned only by the id lookup, for id 9.
        lookedUp = new AppItem(9, new ComponentName("com.found", "com.found.Main"), me, "Found", 0, 0);
    }

    private LauncherAppCache cache() {
        // The leading 5 sizes itemsById to 6 slots (ids 0 to 5); entries fill 0, 1 and 3 and the
        // other slots stay null.
        Snapshot snapshot = new Snapshot(5,
                new EntryRecord[] {new EntryRecord(0, 0, "Hidden"), new EntryRecord(1, 16, "Clock"),
                        new EntryRecord(3, 16 | ItemFlags.DISABLED, "Notes")},
                Arrays.asList(new AppInfo(10, "com.a", "com.a.Main", 0, "alpha", 0, 2),
                        new AppInfo(11, "com.b", "com.b.Main", 0, "Beta", 0, 9),
                        new AppInfo(12, "com.c", "com.c.Main", 0, "Gamma", ItemFlags.APP_HIDDEN, 4)),
                Arrays.asList(new ShortcutInfo(7, "com.a", "Compose", true)));
        Settings settings = new Settings();
        settings.values.put("channel_multiplier", 2L);
        return new LauncherAppCache(snapshot, new Profile(me, 0), new ItemFactory(context.getSystemService(UserManager.class)),
                new User(0), id -> id == 9 ? lookedUp : null, settings, (type, source) -> notified.add(type), database, prefs,
                null, new Registry());
    }

    @Test
    public void snapshotIsIndexedAndKeysResolveByKind() throws Exception {
        LauncherAppCache cache = cache();
        assertEquals(6, cache.itemsById.length);
        assertEquals("Clock", cache.itemsById[1].label);
        assertNull(cache.itemsById[2]);
        assertEquals(3, cache.appList.size());
        assertEquals(1, cache.shortcuts.size());
        // Entries 1 and 3 carry bit 16: (1 + 3) x multiplier 2 notifications.
        assertEquals(8, notified.size());

        // Kind 0 reads itemsById; when the second argument is true, a DISABLED entry (Notes, id 3)
        // is skipped, and false returns it.
        assertSame(cache.itemsById[1], cache.findItem(new ItemKey(0, 1), true));
        assertNull(cache.findItem(new ItemKey(0, 3), true));
        assertEquals("Notes", cache.findItem(new ItemKey(0, 3), false).label);
        // Kind 1 finds shortcuts by id, kind 2 apps by id, and kind 6 goes to the id lookup.
        assertEquals("Compose", cache.findItem(new ItemKey(1, 7), true).label);
        assertEquals("Beta", cache.findItem(new ItemKey(2, 11), true).label);
        assertSame(lookedUp, cache.findItem(new ItemKey(6, 9), true));
        // The database is not read on the main thread, but is off it.
        assertNull(cache.findItem(new ItemKey(2, 50), true));
        AtomicReference<LauncherItem> stored = new AtomicReference<>();
        Thread worker = new Thread(() -> stored.set(cache.findItem(new ItemKey(2, 50), true)));
        worker.start();
        // join comes before the assertion so the worker's result is already stored.
        worker.join();
        assertEquals("Stored", stored.get().label);
    }

    @Test
    public void visibleAppsSortSmartlyOrAlphabeticallyByThePref() {
        List<String> smart = new ArrayList<>();
        for (Object item : cache().getSortedApps()) smart.add(((LauncherItem) item).label);
        // With the pref unset, smart sorting applies: Beta comes before alpha, matching their last
        // fields 9 and 2. Gamma, flagged APP_HIDDEN, is left out, and Clock comes last.
        assertEquals(Arrays.asList("Beta", "alpha", "Clock"), smart);

        // commit writes synchronously, so the cache built next sees smart sort turned off.
        prefs.edit().putBoolean("dralalio.launcher.key.SMART_SORT", false).commit();
        LauncherAppCache cache = cache();
        List<String> alphabetical = new ArrayList<>();
        for (Object item : cache.getSortedApps()) alphabetical.add(((LauncherItem) item).label);
        // Case does not decide the order, so lowercase alpha still comes before Beta.
        assertEquals(Arrays.asList("alpha", "Beta", "Clock"), alphabetical);

        // A new snapshot's apps replace the sorted list.
        cache.loadItems(new Snapshot(0, new EntryRecord[0], Arrays.asList(new AppInfo(13, "com.d", "com.d.Main", 0, "Delta", 0, 1)),
                new ArrayList<>()));
        assertEquals(1, cache.getSortedApps().size());
        assertEquals("Delta", ((LauncherItem) cache.getSortedApps().get(0)).label);
    }

    @Test
    public void itemMapAndProfileItems() {
        LauncherAppCache cache = cache();
        // The map holds the three entries, then the shortcut, then the stored database row, in
        // that order; the snapshot's apps are not keys.
        assertEquals(Arrays.asList(new ItemKey(0, 0), new ItemKey(0, 1), new ItemKey(0, 3), new ItemKey(1, 7), new ItemKey(2, 50)),
                new ArrayList<>(cache.getItemMap().keySet()));
        // Enabled-only leaves 2 of the 3 items, dropping the disabled Notes; serial 1 matches
        // nothing.
        assertEquals(2, cache.getItemsForProfile(new ProfileKey(me, 0), true).size());
        assertEquals(3, cache.getItemsForProfile(new ProfileKey(me, 0), false).size());
        assertEquals(0, cache.getItemsForProfile(new ProfileKey(me, 1), false).size());
    }

    @Test
    public void screenKeyIsBuiltFromTheEntryHashes() {
        LauncherAppCache cache = cache();
        StringBuilder expected = new StringBuilder();
        for (int id : new int[] {0, 1, 3}) {
            CachedItem item = cache.itemsById[id];
            // For each entry, in id order and with no separators: the entry's hash, then the
            // absolute user hash, then the absolute item hash.
            expected.append(item.entry.hashCode()).append(Math.abs(me.hashCode())).append(Math.abs(item.item.hashCode()));
        }
        ChangelogBuilder builder = new ChangelogBuilder();
        CacheKey key = cache.computeKey(ScreenType.CHANNEL_VERSION, new ScreenArgs(builder));
        assertEquals(expected.toString(), key.text.toString());
        // computeKey also adds the key it returns to the builder passed in ScreenArgs.
        assertEquals(Arrays.asList(key), builder.built);
    }
}

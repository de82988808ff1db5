/*
 * Holds launcher items in memory and resolves them by key. The constructor fills a CachedItem
 * array indexed by entry id from a Snapshot, along with lists of app items and shortcut items
 * built from that snapshot. lookupItem picks its source from the key's kind: the id array, the
 * shortcut list, the app list with a database fallback, or the lookup object. getSortedApps merges
 * enabled, non-hidden cached entries with visible app items and keeps the sorted result until
 * loadItems clears it. getItemMap merges cached entries, shortcuts and every database record into
 * one map keyed by item key.
 */
package app.core;

import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Looper;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * In-memory store of launcher items: entries indexed by id, plus the apps and shortcuts
 * loaded from a snapshot. Resolves items by key and builds the sorted app list.
 */
public final class LauncherAppCache implements CacheKeyProvider, CacheStateListener, DefaultLauncherAppCache, ModelLoader {

    public static final LauncherAppCacheCompanion Companion = new LauncherAppCacheCompanion();
    public final Settings settings;
    public final Profile profile;
    public final ItemFactory itemFactory;
    public final User user;
    public final Lookup lookup;
    public final Object lock;
    /**
     * Indexed directly by entry id. Its length is the snapshot's largest id plus one, so slots for
     * ids that no entry used stay null. Each loadItems call replaces the whole array.
     */
    public CachedItem[] itemsById;
    public final SharedPreferences preferences;
    public final ChangeNotifier changeNotifier;
    public final RecentCache recentCache;
    public final Database database;
    public final TimedCache timedCache;
    public final DataStore dataStore;
    public final Helper helper;
    /**
     * App items built from the snapshot's apps, in snapshot order. Kind-2 keys search this list
     * linearly by key id.
     */
    public ArrayList appList;
    /**
     * One ShortcutItem per snapshot shortcut. Kind-1 keys search this list linearly, and
     * getItemMap adds every element to its map.
     */
    public ArrayList shortcuts;
    /**
     * Memo for getSortedApps. Null means the list must be rebuilt, and loadItems sets it to null.
     */
    public ArrayList sortedApps;

    /**
     * Five minutes in milliseconds, computed once in the static block. Every instance passes this
     * same value to its TimedCache.
     */
    public static final long cacheTimeout;

    static {
        Factory factory = Defaults.itemFactory;
        cacheTimeout = Durations.toMillis(5, TimeUnitKind.MINUTES);
    }

    public LauncherAppCache(Snapshot snapshot, Profile profile, ItemFactory itemFactory, User user, Lookup lookup, Settings settings, ChangeNotifier changeNotifier, Database database, SharedPreferences preferences, DataStore dataStore, Registry registry) {
        this.profile = profile;
        this.itemFactory = itemFactory;
        this.user = user;
        this.lookup = lookup;
        this.settings = settings;
        this.changeNotifier = changeNotifier;
        this.database = database;
        this.preferences = preferences;
        this.dataStore = dataStore;
        this.lock = new Object();
        this.timedCache = new TimedCache(registry.itemMap, 30, cacheTimeout);
        this.recentCache = new RecentCache(20);
        this.helper = new Helper();

        // Loading runs last, so the profile, factory, user, settings and notifier it reads are
        // already assigned. awaitLoaded relies on this load finishing before construction returns.
        loadItems(snapshot);
    }

    /** The model loader's wait: the first load runs in the constructor, so it has finished by now. */
    @Override
    public void awaitLoaded() {
    }

    /**
     * For each counted entry it appends three numbers with no separator: the hash of its record,
     * the absolute hash of its profile handle and the absolute hash of its item. That string and
     * the args go to ChangelogBuilder.build, so the key changes when one of those counted entries
     * or their profiles change.
     */
    @Override
    public final CacheKey computeKey(ScreenType type, ScreenArgs args) {
        StringBuilder builder = new StringBuilder();
        CachedItem[] items = this.itemsById;
        // Only the first 30 non-null entries contribute to the key
        for (CachedItem entry : CollectionHelpers.take(ArrayHelpers.filterNotNull(items), 30)) {
            builder.append(entry.entry.hashCode());
            builder.append(Math.abs(entry.profile.handle.hashCode()));
            builder.append(Math.abs(entry.item.hashCode()));
        }
        ChangelogBuilder lb = args.builder;
        CacheKey key = ChangelogBuilder.build(
            lb, 
            args, 
            0, 
            builder, 
            0, 
            0, 
            null,
            new Padding(20, (byte) 0),
            234
        );
        return key;
    }

    /**
     * Reports false for every screen type, so this check never marks the cache's content as stale.
     */
    @Override
    public final boolean isStale(ScreenType type) {
        return false;
    }

    /**
     * Rebuilds all state from the snapshot. Every entry id must lie between 0 and maxEntryId, or
     * the array store throws. If two entries share an id, the later one overwrites the earlier
     * slot.
     */
    public final void loadItems(Snapshot snapshot) {
        int size = snapshot.maxEntryId + 1;
        this.itemsById = new CachedItem[size];

        EntryRecord[] entries = snapshot.entries;
        int maskedCount = 0;
        for (EntryRecord entry : entries) {
            int id = entry.id;
            int index = id;
            this.itemsById[index] = new CachedItem(entry, this.profile.handle, this.profile.index);
            int isProfileMask = 16;
            // An entry counts when flag bit 16 is set and both bits of 768 (256 and 512) are
            // clear. Its id, not 1, is added to the count. For example, qualifying entries with
            // ids 3 and 5 give maskedCount 8.
            int isMasked = (entry.flags & isProfileMask) == isProfileMask ? 1 : 0;
            if (isMasked != 0 && (entry.flags & 768) == 0) {
                maskedCount += entry.id;
            }
        }
        // A missing channel_multiplier setting counts as 1. The long is cast to int. With
        // maskedCount 8 and a multiplier of 2, notifyChange runs 16 times, and a product of zero
        // or less runs it not at all.
        Long longObj = this.settings.getLong("channel_multiplier");
        int longVal = longObj != null ? (int) longObj.longValue() : 1;
        int totalChanges = maskedCount * longVal;
        for (int i = 0; i < totalChanges; i++) {
            this.changeNotifier.notifyChange(ScreenType.CHANNEL_VERSION, this);
        }

        Iterable apps = snapshot.apps;
        ArrayList appItems = new ArrayList();
        for (AppInfo app : (Iterable<AppInfo>) apps) {
            appItems.add(this.itemFactory.createApp(app));
        }
        this.appList = appItems;
        // Clearing the memo right after appList is replaced forces the next getSortedApps call to
        // rebuild from the new apps.
        this.sortedApps = null;
        Iterable shortcutInfos = snapshot.shortcuts;
        ArrayList shortcutItems = new ArrayList();
        for (ShortcutInfo shortcut : (Iterable<ShortcutInfo>) shortcutInfos) {
            // Each shortcut is tagged with the user's id as it stands at load time.
            shortcutItems.add(new ShortcutItem(shortcut, this.user.id));
        }
        this.shortcuts = shortcutItems;
    }

    /**
     * The first call builds and stores the list. Later calls return that same list object until
     * loadItems clears sortedApps, so the sort preference is read only when the list is built.
     */
    public final synchronized List getSortedApps() {
        ArrayList list = this.sortedApps;
        if (list != null) {
            return list;
        }
        // Enabled, non-hidden cached entries come first, then the copied app items whose isVisible
        // returns true.
        ArrayList visible = getVisibleApps();
        ArrayList copy = copyAppList();
        ArrayList combined = new ArrayList(visible.size() + copy.size());
        combined.addAll(visible);
        Iterator it = copy.iterator();
        while (it.hasNext()) {
            AppItem item = (AppItem) it.next();
            if (item.isVisible()) {
                combined.add(item);
            }
        }
        Comparator comparator;
        LauncherItemCompanion launcherCompanion = LauncherItem.Companion;
        SharedPreferences prefs = this.preferences;
        launcherCompanion.getClass();
        // The preference defaults to true, so the smart comparator is used when no value is
        // stored.
        if (prefs.getBoolean("dralalio.launcher.key.SMART_SORT", true)) {
            comparator = LauncherItem.smartComparator;
        } else {
            comparator = LauncherItem.alphabeticalComparator;
        }
        // Collections.sort is stable, so items the comparator ranks equal keep their
        // cached-entries-then-apps order.
        Collections.sort(combined, comparator);
        this.sortedApps = combined;
        return combined;
    }

    /**
     * An id at or past the array length yields null instead of an exception. A disabled entry is
     * dropped only when enabledOnly is true.
     */
    public final synchronized CachedItem getItem(int id, boolean enabledOnly) {
        int index = id;
        CachedItem entry;
        if (index >= this.itemsById.length) {
            entry = null;
        } else {
            entry = this.itemsById[index];
        }
        if (entry != null) {
            boolean isEnabled = entry.isEnabled();
            boolean condition = (!isEnabled && enabledOnly);
            if (condition) {
                entry = null;
            }
        }
        return entry;
    }

    /**
     * Every call builds a new CacheFetchable around this cache and returns whatever its fetch
     * returns.
     */
    public final Object fetchWithRateLimit(int keyId, FetchAction fetcher, ChainBase continuation) {
        return new CacheFetchable(14, this).fetch(keyId, fetcher, continuation);
    }

    /**
     * Returns a shallow copy, so callers can iterate or modify the result without changing appList
     * or holding the monitor.
     */
    public final synchronized ArrayList copyAppList() {
        return new ArrayList(this.appList);
    }

    /**
     * Sources are inserted in a fixed order: cached entries by ascending id, then shortcuts, then
     * database records. A LinkedHashMap put on an existing key replaces the value but keeps the
     * first position, so a later source wins a shared key.
     */
    public final synchronized LinkedHashMap getItemMap() {
        LinkedHashMap map = new LinkedHashMap();
        CachedItem[] items = this.itemsById;
        int i = 0;
        int size = items.length;
        
        while (i < size) {
            CachedItem item = items[i];
            
            if (item != null) {
                ItemKey key = item.key;
                map.put(key, item);
                i++;
            }
            else {
                i++;
            }
        }
        Iterable shortcuts = this.shortcuts;
        
        // Push shortcut items to memory map
        
        Iterator shortcutIterator = shortcuts.iterator();
        while (true) {
            boolean shortcutHasNext = shortcutIterator.hasNext();
            if (!shortcutHasNext) {
                break;
            }
            Object shortcutElement = shortcutIterator.next();
            ShortcutItem entryTwo = (ShortcutItem) shortcutElement;
            ItemKey shortcutKey = entryTwo.key;
            map.put(shortcutKey, (LauncherItem) entryTwo);
        }
        
        // The whole entity table is read on the calling thread while it holds this instance's
        // monitor. Each record becomes an item through the factory.
        EntityDao dao = this.database.getEntityDao();
        EntityLoader loader = new EntityLoader(dao, 11);
        List queryResult = (List) Queries.queryAll(
            dao.table, 
            true, 
            false, 
            loader
        );
        Iterator daoIterator = queryResult.iterator();
        
        // Push database items to memory map
        
        while (true) {
            boolean hasNext = daoIterator.hasNext();
            if (!hasNext) {
                break;
            }
            Object next = daoIterator.next();
            ItemRecord record = (ItemRecord) next;
            ItemFactory copyArg = this.itemFactory;
            LauncherItem createdItem = copyArg.createFromRecord(record);
            ItemKey createdKey = createdItem.key;
            map.put(createdKey, createdItem);
        }
        return map;
    }

    /**
     * Skips null slots, disabled entries and entries whose item id equals ItemFlags.HIDDEN. The
     * result is in ascending id order.
     */
    public final synchronized ArrayList getVisibleApps() {
        CachedItem[] items = this.itemsById;
        ArrayList visibleApps = new ArrayList();
        int length = items.length;
        for (int i = 0; i < length; i = i + 1) {
            CachedItem item = items[i];
            if (item != null) {
                if (item.isEnabled() && !Equality.equal(item.item.id, ItemFlags.HIDDEN)) {
                    visibleApps.add(item);
                }
            }
        }
        return visibleApps;
    }

    public final synchronized ArrayList copyShortcuts() {
        return new ArrayList(this.shortcuts);
    }

    /**
     * The result follows the order of keys and keeps duplicates. Keys that resolve to null are
     * dropped, so the result can be shorter than keys.
     */
    public final synchronized ArrayList resolveItems(List keys, boolean enabledOnly) {
        ArrayList items = new ArrayList();
        Iterator itr = keys.iterator();
        Iterator iterator = itr;
        while (iterator.hasNext()) {
            Object element = iterator.next();
            ItemKey key = (ItemKey) element;
            LauncherItem item = lookupItem(key, enabledOnly);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * With filterByState false, every entry in the profile is returned whatever its enabled state.
     * With true, only enabled entries are returned.
     */
    public final synchronized ArrayList getItemsForProfile(ProfileKey profileKey, boolean filterByState) {
        ArrayList list = new ArrayList(4);
        CachedItem[] items = this.itemsById;
        int length = items.length;
        for (int i = 0; i < length; i = i + 1) {
            CachedItem item = items[i];
            if (item != null) {
                CachedItem itemRef = item;
                if (Equality.equal(itemRef.profile, profileKey)) {
                    if (itemRef.isEnabled() || !filterByState) {
                        list.add(item);
                    }
                }
            }
        }
        return list;
    }

    /**
     * The synchronized entry point to lookupItem, which is not synchronized itself, so the lookup
     * runs under the instance monitor.
     */
    public final synchronized LauncherItem findItem(ItemKey key, boolean checkEnabled) {
        return lookupItem(key, checkEnabled);
    }

    /**
     * Dispatches on key kind. Kind 0 reads the id array, kind 1 takes the first matching shortcut,
     * and kind 2 takes the first matching app and falls back to the database. Kind 6 asks the
     * lookup object, and any other kind gives null. Results from every source then pass the same
     * enabled check.
     */
    public final LauncherItem lookupItem(ItemKey key, boolean checkEnabled) {
        int keyType = key.kind;
        int keyId = key.id;
        LauncherItem result;
        if (keyType != 0) {
            if (keyType != 1) {
                if (keyType == 2) {
                    List apps = this.appList;
                    Iterator iterator = apps.iterator();
                    Object next;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        if (!hasNext) {
                            next = null;
                            break;
                        }
                        next = iterator.next();
                        boolean idEquals = ((AppItem) next).key.id == keyId;
                        if (idEquals) {
                            break;
                        }
                    }
                    result = (AppItem) next;
                    // The database is consulted only when no app item in appList has the key's id.
                    if (result == null) {
                        Looper mainLooper = Looper.getMainLooper();
                        Looper current = Looper.myLooper();
                        boolean isMain = Equality.equal(current, mainLooper);
                        // The database is not queried on the main thread
                        if (isMain) {
                            result = null;
                        } else {
                            ItemRecord daoEntry;
                            try {
                                EntityDao dao = this.database.getEntityDao();
                                int entryId = keyId;
                                daoEntry = dao.getById(entryId);
                            } catch (SQLException error) {
                                SQLException exception = error;
                                Logs.logError(exception);
                                daoEntry = null;
                            }
                            if (daoEntry != null) {
                                ItemFactory factory = this.itemFactory;
                                result = factory.createFromRecord(daoEntry);
                            } else {
                                result = null;
                            }
                        }
                    }
                } else if (keyType != 6) {
                    result = null;
                } else {
                    // Id 0 is never passed to the lookup object; it always resolves to null.
                    boolean isZeroId = keyId == 0;
                    if (isZeroId) {
                        result = null;
                    } else {
                        result = this.lookup.getItem(keyId);
                    }
                }
            } else {
                List shortcutList = this.shortcuts;
                Iterator iterator = shortcutList.iterator();
                Object next;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    if (!hasNext) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                    boolean idEquals = ((ShortcutItem) next).key.id == keyId;
                    if (idEquals) {
                        break;
                    }
                }
                result = (ShortcutItem) next;
            }
        } else {
            int nativeId = keyId;
            CachedItem[] cache = this.itemsById;
            // Only the upper bound is checked, so a negative id would throw.
            boolean withinRange = nativeId < cache.length;
            if (withinRange) {
                result = this.itemsById[nativeId];
            } else {
                result = null;
            }
        }
        // This check also applies to items built from database records, so a disabled record is
        // dropped when checkEnabled is true.
        if (result != null) {
            boolean isEnabled = result.isEnabled();
            boolean isActiveItem = !isEnabled && checkEnabled;
            if (isActiveItem) {
                result = null;
            }
        }
        return result;
    }

    /**
     * Looks up the current version by key while ignoring enabled state. If nothing matches, it
     * returns the argument, so a non-null input never gives null.
     */
    public final LauncherItem refreshItem(LauncherItem item) {
        ItemKey key = item.key;
        LauncherItem result = findItem(key, false);
        if (result == null) {
            result = item;
        }
        return result;
    }
}

/*
 * items keeps rows by key in first-load order, and reloadItems fills and prunes it through the
 * DAO's load.
 */
package app.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The loaded launcher items, read again from the database on request. */
public final class ItemManagerImpl {
    private final ItemDaoImpl dao;
    public final Map<ItemKey, ItemRecord> items = new LinkedHashMap<>();

    public ItemManagerImpl(ItemDaoImpl dao) {
        this.dao = dao;
    }

    /**
     * Reads the keys' rows again and keeps them; a key not loaded yet is read only when force is
     * set. Gives the rows read (a key whose row is gone is dropped).
     */
    public List<ItemRecord> reloadItems(List<ItemKey> keys, boolean force) {
        List<ItemRecord> reloaded = new ArrayList<>();
        for (ItemKey key : keys) {
            // Without force, unknown keys are skipped: for keys [A, B] with only A loaded, only A
            // is read.
            if (!force && !items.containsKey(key)) {
                continue;
            }
            ItemRecord record = dao.load(key);
            if (record == null) {
                // A vanished row removes its key, so later calls without force skip that key.
                items.remove(key);
            } else {
                // put on an existing key keeps its place in the LinkedHashMap; a key listed twice
                // is read twice and appears twice in the result.
                items.put(key, record);
                reloaded.add(record);
            }
        }
        return reloaded;
    }
}

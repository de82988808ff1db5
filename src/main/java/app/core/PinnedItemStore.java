/*
 * Keeps a private list of pinned items. The constructor copies the given list and getItems()
 * copies again, so no caller's list ever shares storage with the store's own list.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** The items pinned to the home screen. */
public class PinnedItemStore {
    private final ArrayList<PinnedItem> items;

    public PinnedItemStore(List<PinnedItem> items) {
        this.items = new ArrayList<>(items);
    }

    /** A copy, so callers may keep it while the store changes. */
    public ArrayList<PinnedItem> getItems() {
        return new ArrayList<>(items);
    }
}

/*
 * A read-only list view over an EntryMap's storage that pairs keys and values by index.
 */
package app.core;

import java.util.AbstractMap;

public final class EntryList extends IndexedList {
    public final EntryMap owner;

    public EntryList(EntryMap owner) {
        super(2);
        this.owner = owner;
    }

    @Override
    public Object get(int index) {
        // Builds a new immutable entry on each call, which requires the key and value lists to
        // stay aligned.
        return new AbstractMap.SimpleImmutableEntry(this.owner.storage.keys.elements.get(index), this.owner.storage.values.get(index));
    }

    @Override
    public int size() {
        // The size comes from the values list alone.
        return this.owner.storage.values.size();
    }
}

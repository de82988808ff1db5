/*
 * Copies a sorted map into two parallel lists, with the keys wrapped in Keys and the values beside
 * them, both inside Storage.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;

/** Guava ImmutableSortedMap role: a sorted map kept as parallel key and value lists. */
public final class EntryMap {
    public final Storage storage;

    public EntryMap(SortedMap<?, ?> map) {
        // Both lists are filled in the map's iteration order, which is its sort order, so
        // keys.elements.get(i) pairs with values.get(i); later changes to the map are not seen.
        this.storage = new Storage(new Keys(new ArrayList<>(map.keySet())), new ArrayList<>(map.values()));
    }

    public static final class Storage {
        public final Keys keys;
        public final List values;

        Storage(Keys keys, List values) {
            this.keys = keys;
            this.values = values;
        }
    }

    /** The sorted key set (Guava RegularImmutableSortedSet role). */
    public static final class Keys {
        public final List elements;

        Keys(List elements) {
            this.elements = elements;
        }
    }
}

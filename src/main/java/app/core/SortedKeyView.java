/*
 * Adds SortedSet's ordered queries to KeyView by reading them from the backing map cast to
 * SortedMap; the range sets wrap the matching sub-maps in new views.
 */
package app.core;

import java.util.Comparator;
import java.util.SortedMap;
import java.util.SortedSet;

/** KeyView over a sorted backing map, in its key order (Guava's SortedKeySet). */
public class SortedKeyView extends KeyView implements SortedSet {
    public SortedKeyView(MapBasedMultimap multimap, SortedMap map) {
        super(multimap, map);
    }

    private SortedMap sorted() {
        return (SortedMap) map;
    }

    /**
     * The map's own comparator, or null when it orders its keys naturally.
     */
    @Override public Comparator comparator() { return sorted().comparator(); }
    /**
     * On an empty map firstKey and lastKey throw NoSuchElementException.
     */
    @Override public Object first() { return sorted().firstKey(); }
    @Override public Object last() { return sorted().lastKey(); }
    @Override public SortedSet headSet(Object to) { return new SortedKeyView(null, sorted().headMap(to)); }
    @Override public SortedSet tailSet(Object from) { return new SortedKeyView(null, sorted().tailMap(from)); }
    @Override public SortedSet subSet(Object from, Object to) { return new SortedKeyView(null, sorted().subMap(from, to)); }
}

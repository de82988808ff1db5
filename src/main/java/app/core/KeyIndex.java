/*
 * Maps each element of a list to its position once, at construction, so indexOf answers with a
 * hash lookup instead of a scan.
 */
package app.core;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Positions of keys in a list. */
public final class KeyIndex {
    public final Map<Object, Integer> positions = new HashMap<>();

    public KeyIndex(List<?> keys) {
        // With duplicates the later position wins: keys [a, b, a] give a the position 2.
        for (int i = 0; i < keys.size(); i++) positions.put(keys.get(i), i);
    }

    /** The key's position, or -1. */
    public int indexOf(Object key) {
        Integer position = positions.get(key);
        return position == null ? -1 : position;
    }
}

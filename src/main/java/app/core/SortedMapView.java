/*
 * Exposes a sorted map read-only: every delegate() call wraps it in
 * Collections.unmodifiableSortedMap, so reads follow the map and writes throw
 * UnsupportedOperationException.
 */
package app.core;

import com.google.common.collect.ForwardingSortedMap;
import java.util.Collections;
import java.util.SortedMap;

/** MapView over a sorted backing map, keeping its order (Guava's SortedAsMap). */
public class SortedMapView extends ForwardingSortedMap {
    private final SortedMap map;

    public SortedMapView(MapBasedMultimap multimap, SortedMap map) {
        this.map = map;
    }

    @Override
    protected SortedMap delegate() {
        return Collections.unmodifiableSortedMap(map);
    }
}

/*
 * Exposes the backing map as a read-only navigable map; each call wraps the live map anew, so map
 * changes show through and writes throw UnsupportedOperationException.
 */
package app.core;

import com.google.common.collect.ForwardingNavigableMap;
import java.util.Collections;
import java.util.NavigableMap;

/** MapView over a navigable backing map (Guava's NavigableAsMap). */
public class NavigableMapView extends ForwardingNavigableMap {
    private final NavigableMap map;

    public NavigableMapView(MapBasedMultimap multimap, NavigableMap map) {
        this.map = map;
    }

    @Override
    protected NavigableMap delegate() {
        return Collections.unmodifiableNavigableMap(map);
    }
}

/*
 * Wraps the given map in Collections.unmodifiableMap on every delegate call, so writes throw while
 * changes to the backing map still show through.
 */
package app.core;

import com.google.common.collect.ForwardingMap;
import java.util.Collections;
import java.util.Map;

/** Read-only live asMap view of a multimap: key to its value collection (Guava's AsMap). */
public class MapView extends ForwardingMap {
    private final Map map;

    public MapView(MapBasedMultimap multimap, Map map) {
        this.map = map;
    }

    @Override
    protected Map delegate() {
        return Collections.unmodifiableMap(map);
    }
}

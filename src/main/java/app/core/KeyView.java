/*
 * Presents the keys of the wrapped map as a set that reflects later changes to the map but rejects
 * any change made through the view.
 */
package app.core;

import com.google.common.collect.ForwardingSet;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/** Read-only live key set of a multimap (Guava's KeySet). */
public class KeyView extends ForwardingSet {
    final Map map;

    public KeyView(MapBasedMultimap multimap, Map map) {
        this.map = map;
    }

    @Override
    protected Set delegate() {
        return Collections.unmodifiableSet(map.keySet());
    }
}

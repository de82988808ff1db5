/*
 * Exposes the backing map's keys as a read-only navigable set; each forwarded call wraps the live
 * key set anew, so map changes show through while writes through the view throw
 * UnsupportedOperationException.
 */
package app.core;

import com.google.common.collect.ForwardingNavigableSet;
import java.util.Collections;
import java.util.NavigableMap;
import java.util.NavigableSet;

/** KeyView over a navigable backing map (Guava's NavigableKeySet). */
public class NavigableKeyView extends ForwardingNavigableSet {
    private final NavigableMap map;

    public NavigableKeyView(MapBasedMultimap multimap, NavigableMap map) {
        this.map = map;
    }

    @Override
    protected NavigableSet delegate() {
        return Collections.unmodifiableNavigableSet(map.navigableKeySet());
    }
}

/*
 * Gives the multimap a common put and leaves its map and key views to subclasses. put casts to
 * MapBasedMultimap and works on its map and totalSize fields, so any other subclass makes it throw
 * ClassCastException.
 */
package app.core;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

/** Base of MapBasedMultimap (Guava's AbstractMultimap): its views, and put into a key's list. */
public abstract class MultimapBase {
    public MultimapBase(int unused) {}

    public abstract Map asMap();

    public abstract Set keySet();

    /** Adds the value to the key's collection, made by getList() on the key's first put. */
    public boolean put(Object key, Object value) {
        MapBasedMultimap self = (MapBasedMultimap) this;
        Collection values = (Collection) self.map.get(key);
        if (values == null) {
            values = self.getList();
            self.map.put(key, values);
        }
        // totalSize grows only on an accepted add, so a duplicate the collection rejects returns
        // false and leaves the count unchanged.
        if (!values.add(value)) return false;
        self.totalSize++;
        return true;
    }
}

/*
 * Gives an always-empty, read-only list as a shared DEFAULT.
 */
package app.core;

import java.util.AbstractList;

/** Read-only list of subtitle configurations (Guava ImmutableList role); DEFAULT is empty. */
public final class ConfigList extends AbstractList<Object> {
    public static final ConfigList DEFAULT = new ConfigList();

    @Override
    public Object get(int index) {
        // With size 0 every index is out of range, so get throws even for 0; AbstractList's add
        // and set throw UnsupportedOperationException.
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}

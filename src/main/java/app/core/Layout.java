/*
 * An ArrayList of a table's elements with named accessors for the item count, reading by index and
 * removal by index, plus a static pass-through to ChangedFlags.
 */
package app.core;

import java.util.ArrayList;

/** The ordered main elements of a Table. */
public class Layout extends ArrayList<Object> {
    public int getItemCount() {
        return size();
    }

    public Object getAttribute(int index) {
        return get(index);
    }

    public Object removeAt(int index) {
        return remove(index);
    }

    /** Compose's updateChangedFlags (see ChangedFlags). */
    public static int updateFlags(int flags) {
        return ChangedFlags.update(flags);
    }
}

/*
 * Exposes a plain ArrayList. Duplicates are kept, and unsubscribe removes only the first match
 * found by equals.
 */
package app.core;

import java.util.ArrayList;

/** Listeners in the order they were added. */
public final class ListenerList {
    public final ArrayList<Object> items = new ArrayList<>();

    public void subscribe(Object listener) {
        items.add(listener);
    }

    public void unsubscribe(Object listener) {
        items.remove(listener);
    }
}

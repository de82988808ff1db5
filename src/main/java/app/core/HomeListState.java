/*
 * Holds the item list by reference; the caller's list is not copied.
 */
package app.core;

import java.util.List;

/** The home list's items, in adapter order. */
public final class HomeListState {
    public final List<ListItem> items;

    public HomeListState(List<ListItem> items) {
        this.items = items;
    }
}

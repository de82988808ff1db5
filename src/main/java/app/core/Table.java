/*
 * Holds a Layout and an extras list by reference; the constructor stores both as given, without
 * copying.
 */
package app.core;

import java.util.List;

/** Elements by index: first the layout's, then the extras after them. */
public final class Table {
    public final Layout layout;
    public final List<Object> extras;

    public Table(Layout layout, List<Object> extras) {
        this.layout = layout;
        this.extras = extras;
    }
}

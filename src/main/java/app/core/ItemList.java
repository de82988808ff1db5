/*
 * items starts empty and is mutable; size boxes its count into an Integer on each call.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** A list of seen items; size() is boxed, as its readers expect. */
public class ItemList {
    public final List<Object> items = new ArrayList<>();

    public Integer size() {
        return items.size();
    }
}

/*
 * Holds an ItemList; INFOS has one entry, "items", which matches the single field.
 */
package app.core;

/** App-wide state: the changelog entries already seen. INFOS describes its delegated properties. */
public class AppContext {
    public static final ServiceMarker[] INFOS = {new ServiceMarker("items")};
    public final ItemList items;

    public AppContext(ItemList items) {
        this.items = items;
    }
}

/*
 * Pairs a fixed position with a Labeled item; both are set once in the constructor.
 */
package app.core;

/** An item and its position in a list (Kotlin's IndexedValue role). */
public final class IndexedItem {
    public final int position;
    public final Labeled label;

    public IndexedItem(int position, Labeled label) {
        this.position = position;
        this.label = label;
    }
}

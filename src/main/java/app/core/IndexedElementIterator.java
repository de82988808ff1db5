/*
 * Iterates over elements of a table whose positions are packed into a single int. Positions below
 * the layout size are read from the layout, and higher ones are read from the extras list at
 * position minus layout size. Each element is cast to the element type's Java class. Removal is
 * not supported.
 */
package app.core;

import java.util.Iterator;

public final class IndexedElementIterator implements Iterator {
    public final Table table;
    public final ElementType type;
    public int index;
    public int mask;

    public IndexedElementIterator(Table table, ElementType type, int mask) {
        this.table = table;
        this.type = type;
        // The low five bits give the first position, so at least one element is always yielded.
        // For example, mask 258 starts at position 2 with a remaining bitmap of 2, which yields
        // positions 2 and then 4.
        this.index = mask & 31;
        this.mask = mask >>> (index + 5);
    }

    @Override
    public final boolean hasNext() {
        return this.index >= 0;
    }

    @Override
    public final Object next() {
        int currentIndex = this.index;
        Table store = this.table;
        Layout layout = store.layout;
        int layoutSize = layout.size();
        Object element;
        if (currentIndex >= layoutSize) {
            element = store.extras.get(currentIndex - layoutSize);
        } else {
            element = layout.get(currentIndex);
        }
        Object t = this.type.javaClass.cast(element);
        int nextMask = this.mask;
        if (nextMask == 0) {
            this.index = -1;
            return t;
        }
        // The count of trailing zeros plus one is the gap to the next position, and shifting drops
        // those consumed bits.
        int step = Integer.numberOfTrailingZeros(nextMask) + 1;
        this.mask >>>= step;
        this.index += step;
        return t;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

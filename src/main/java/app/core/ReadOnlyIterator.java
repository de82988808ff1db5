/*
 * Base iterator whose remove always throws UnsupportedOperationException; subclasses supply
 * hasNext and next.
 */
package app.core;

import java.util.Iterator;

/** Iterator whose remove is refused (Guava's UnmodifiableIterator). */
public abstract class ReadOnlyIterator implements Iterator {
    /**
     * The int argument is ignored.
     */
    public ReadOnlyIterator(int unused) {}

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

/*
 * Static helper that throws NoSuchElementException for an iterator asked for an element after it
 * has run out.
 */
package app.core;

import java.util.NoSuchElementException;

/** Failures of exhausted iterators. */
public final class IteratorErrors {
    private IteratorErrors() {}

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}

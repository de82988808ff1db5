/*
 * Holds only the index chosen at construction and has no behaviour of its own.
 */
package app.core;

/** A merged set of small factories picked by index, handed out by the sign-in request models' defaults. */
public final class IndexedFactory {
    public final int index;

    public IndexedFactory(int index) {
        this.index = index;
    }
}

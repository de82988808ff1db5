/*
 * Boxes one immutable int; the constructor places no limit on the values it accepts.
 */
package app.core;

/** A lock mode identified by its int (see LockModes). */
public final class LockMode {
    public final int mode;

    public LockMode(int mode) {
        this.mode = mode;
    }
}

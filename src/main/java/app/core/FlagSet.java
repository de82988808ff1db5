/*
 * Sets or clears the mask's bits; setFlags(false, 4) turns bits 5 into 1.
 */
package app.core;

/** A set of change flags (one bit each) that a settings switch raises for its listeners. */
public final class FlagSet {
    public long bits;

    public void setFlags(boolean on, long mask) {
        bits = on ? bits | mask : bits & ~mask;
    }
}

/*
 * Holds one mutable int, starting at zero, that several blocks read and bump.
 */
package app.core;

/** A counter shared by the blocks of one sync run (Kotlin's Ref.IntRef role). */
public final class CounterRef {
    public int count;
}

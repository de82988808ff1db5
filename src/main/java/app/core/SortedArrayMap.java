/*
 * checkMutable throws UnsupportedOperationException once isImmutable is set, and does nothing
 * before that.
 */
package app.core;

/** Mutability of protobuf's SmallSortedMap: its entries refuse changes once it is immutable. */
public class SortedArrayMap {
    public boolean isImmutable;

    public void checkMutable() {
        if (isImmutable) throw new UnsupportedOperationException();
    }
}

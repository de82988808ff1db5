/*
 * A slot table in which removeAt clears a slot without moving any other, and compact then trims
 * cleared slots from the end.
 */
package app.core;

/**
 * The slot table behind Kotlin's MapBuilder iterator: keys[i] < 0 marks an unset slot, size counts
 * the slots in use, modCount counts structural changes.
 */
public final class SparseArray {
    public int[] keys;
    public int size;
    public int modCount;

    public SparseArray(int[] keys) {
        this.keys = keys;
        this.size = keys.length;
    }

    /** Drops unset slots at the end; the slots before keep their index. */
    public void compact() {
        // Keys [3, -1, 5, -1, -1] with size 5 end with size 3; the -1 at index 1 stays.
        while (size > 0 && keys[size - 1] < 0) {
            size--;
        }
    }

    public void removeAt(int index) {
        keys[index] = -1;
        modCount++;
    }
}

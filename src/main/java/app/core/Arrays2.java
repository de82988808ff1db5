package app.core;

import androidx.media3.common.util.Util;

/** Binary searches over sorted longs (media3 Util.binarySearchCeil/Floor). */
public final class Arrays2 {
    private Arrays2() {}

    /** First index with a value >= v (> v unless inclusive); on a hit, the last equal one; -1 if none. */
    public static int findFirst(long[] array, long v, boolean inclusive) {
        int i = Util.binarySearchCeil(array, v, inclusive, false);
        return i < array.length ? i : -1;
    }

    /** Last index with a value <= v; on a hit, the first equal one; -1 if none (0 if stayInBounds). */
    public static int findLast(long[] array, long v, boolean stayInBounds) {
        return Util.binarySearchFloor(array, v, true, stayInBounds);
    }
}

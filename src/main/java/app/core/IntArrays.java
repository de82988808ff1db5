/*
 * The list wraps the given array, so writes to the array show through.
 */
package app.core;

import java.util.List;

/** Guava's Ints.asList role: an int array as a list of Integers. */
public final class IntArrays {
    private IntArrays() {}

    public static List<Integer> asList(int... values) {
        return kotlin.collections.ArraysKt.asList(values);
    }
}

/*
 * Two helpers: null-safe equality, where two nulls are equal, and plain three-way concatenation,
 * where a null prints as null.
 */
package app.core;

/** Kotlin string helpers under another name. */
public final class Strings {
    private Strings() {}

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean equal(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** Joins three strings. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}

/*
 * Null-safe equality: two nulls are equal, a single null is unequal, and otherwise a.equals(b)
 * decides; both methods give the same answer.
 */
package app.core;

import java.util.Objects;

/** Kotlin's null-safe equality (Intrinsics.areEqual) under two names. */
public final class Equality {
    private Equality() {}

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }
}

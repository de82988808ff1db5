/*
 * Two names for the same null-safe equality: two nulls are equal, one null is not, otherwise
 * a.equals(b) decides.
 */
package app.core;

import java.util.Objects;

/** Null-safe equality (play-services Objects.equal role). */
public final class ObjectUtils {
    private ObjectUtils() {}

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

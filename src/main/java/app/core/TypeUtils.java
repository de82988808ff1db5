/*
 * toThrowable casts without a check: a non-Throwable throws ClassCastException, and null comes
 * back as null.
 */
package app.core;

/** Kotlin's unchecked cast of a value to Throwable. */
public final class TypeUtils {
    private TypeUtils() {}

    public static Throwable toThrowable(Object value) {
        return (Throwable) value;
    }
}

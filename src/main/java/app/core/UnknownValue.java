/*
 * fail always throws an IllegalArgumentException whose message names the unmatched value; it never
 * returns.
 */
package app.core;

/** A value no branch knows (Kotlin's failed when). */
public final class UnknownValue {
    private UnknownValue() {}

    public static void fail(String value) {
        throw new IllegalArgumentException("Unknown value: " + value);
    }
}

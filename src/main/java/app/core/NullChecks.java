/*
 * Throws NullPointerException with a caller-supplied message; throwNullPointer never returns
 * normally.
 */
package app.core;

/** Null-check helper. */
public final class NullChecks {
    private NullChecks() {}

    /** Throws a NullPointerException with the message. */
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}

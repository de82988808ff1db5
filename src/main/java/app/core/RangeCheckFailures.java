/*
 * fail always throws IndexOutOfBoundsException with the message and never returns normally.
 */
package app.core;

/** Range-check failures. */
public final class RangeCheckFailures {
    private RangeCheckFailures() {}

    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}

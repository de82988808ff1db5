/*
 * Static checks that throw standard unchecked exceptions. Only throwNull and fail attach a
 * message.
 */
package app.core;

import java.util.Objects;

/** Argument and state checks (Kotlin's Intrinsics and Guava's Preconditions roles). */
public final class Checks {
    private Checks() {}

    /** Throws a NullPointerException with the message. */
    public static void throwNull(String message) {
        throw new NullPointerException(message);
    }

    public static <T> T requireNonNull(T value) {
        // Returns the value itself, so the check can sit inside an expression; null throws
        // NullPointerException.
        return Objects.requireNonNull(value);
    }

    /** Throws a NullPointerException when the value is null. */
    public static void notNull(Object value) {
        Objects.requireNonNull(value);
    }

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean areEqual(Object a, Object b) {
        // Two nulls are equal; otherwise a.equals(b) decides.
        return Objects.equals(a, b);
    }

    /** Throws an IllegalArgumentException when false (Preconditions.checkArgument). */
    public static void checkArgument(boolean expression) {
        // No message is attached to the exception.
        if (!expression) throw new IllegalArgumentException();
    }

    /** Throws an IllegalStateException when false (Preconditions.checkState). */
    public static void checkState(boolean expression) {
        if (!expression) throw new IllegalStateException();
    }

    /** Throws for a state that cannot happen (Kotlin's when-exhaustiveness failure). */
    public static void fail(Object value) {
        // The value becomes the message text; a null value gives the message "null".
        throw new IllegalStateException(String.valueOf(value));
    }
}

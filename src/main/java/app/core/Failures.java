/*
 * Static throw helpers: raise() throws NoWhenBranchMatchedException, while raise(message) and
 * illegalState(message) both throw IllegalStateException with the message.
 */
package app.core;

/** Kotlin's error() and the failure of a "when" with no branch taken. */
public final class Failures {
    private Failures() {}

    public static void raise() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's error(message) / check failure: throws an IllegalStateException. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}

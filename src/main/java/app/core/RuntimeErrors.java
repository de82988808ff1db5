/*
 * raise always throws IllegalStateException with the message and never returns normally.
 */
package app.core;

/** Kotlin's error(message): throws an IllegalStateException. */
public final class RuntimeErrors {
    private RuntimeErrors() {}

    public static void raise(String message) {
        throw new IllegalStateException(message);
    }
}

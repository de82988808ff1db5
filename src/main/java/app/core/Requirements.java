/*
 * Passes the message to Errors.illegalArgument and makes no check of its own.
 */
package app.core;

/** Kotlin's require(false) with a message. */
public final class Requirements {
    private Requirements() {}

    public static void failArgument(String message) {
        Errors.illegalArgument(message);
    }
}

/*
 * Forwards to Logger.warn, which logs and then always throws IllegalArgumentException.
 */
package app.core;

/** Reports a failed check as a warning (Logger.warn under another name). */
public final class LogUtil {
    private LogUtil() {}

    public static void warn(String message) {
        Logger.warn(message);
    }
}

/*
 * Static error reporting to logcat under the Diagnostics tag: reportError and warn only log and
 * return, while fail throws on a broken precondition.
 */
package app.core;

import android.util.Log;

/** Reports internal errors without throwing, so the caller goes on. */
public final class Diagnostics {
    private Diagnostics() {}

    public static void reportError(String message, Object value) {
        // The value is appended straight after the message with nothing between them, so the
        // message must carry its own separator.
        Log.e("Diagnostics", message + value);
    }

    public static void warn(String message) {
        Log.w("Diagnostics", message);
    }

    /** Kotlin's require failing: throws IllegalArgumentException with the message. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}

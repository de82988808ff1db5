/*
 * String.valueOf turns a null message into the text "null", so the message argument is never null.
 */
package app.core;

import android.util.Log;

/** Logs errors the caller recovers from. */
public final class Logs {
    private Logs() {}

    public static void logError(Throwable error) {
        Log.e("Logs", String.valueOf(error.getMessage()), error);
    }
}

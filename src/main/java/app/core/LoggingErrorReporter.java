/*
 * Writes each error, with its stack trace, to Android's log under the tag ErrorReporter.
 */
package app.core;

import android.util.Log;

/** An error reporter that logs each error with a message. */
public class LoggingErrorReporter extends ErrorReporter {
    public void logError(String message, Throwable error) {
        Log.e("ErrorReporter", message, error);
    }
}

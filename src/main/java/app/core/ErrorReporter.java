/*
 * Logs non-fatal errors at error level under the tag ErrorReporter; an instance may also carry a
 * ReportSink.
 */
package app.core;

import android.util.Log;

/** Reports errors the app goes on after (logs them as non-fatal). */
public class ErrorReporter {
    /** Where error updates go (SuspendTask case 21); null for a plain reporter. */
    public final ReportSink channel;

    public ErrorReporter() {
        this(null);
    }

    public ErrorReporter(ReportSink channel) {
        this.channel = channel;
    }

    public static void report(Throwable error) {
        Log.e("ErrorReporter", "Non-fatal error", error);
    }

    /** The reporter's own form (Kotlin default-argument call); the error is logged the same way. */
    public static void report(ErrorReporter reporter, Throwable error) {
        // The reporter argument is ignored, so this behaves exactly like report(error).
        report(error);
    }
}

/*
 * Two helpers always throw: warn after logging and fail without logging. report, error and log
 * only write to Android's log under the tag Logger and then return, while the two-argument report
 * also sends the failure to a sink.
 */
package app.core;

import android.util.Log;

/** Failed-check reporting: logs the message and throws an IllegalArgumentException with it (Kotlin's require). */
public final class Logger {
    private Logger() {}

    public static void warn(String message) {
        // Logging first keeps the message in the log even when the caller catches the exception.
        Log.w("Logger", message);
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's error(message): throws an IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Reports a problem that the caller recovers from: logs it as an error and returns. */
    public static void report(String message) {
        Log.e("Logger", message);
    }

    /** Logs missing data; the caller goes on with null. */
    public static void error(String message) {
        Log.e("Logger", message);
    }

    /** Reports a failure to the sink (a ReportSink) as an error message. */
    public static void report(Object sink, Throwable error) {
        // sink is cast to ReportSink after the log line, so a sink of the wrong type throws
        // ClassCastException once the error has already been logged.
        Log.e("Logger", "Reported failure", error);
        ((ReportSink) sink).send(new ReportMessage(2, error));
    }

    /** Logs a failed requirement as an error; the caller goes on with its fallback. */
    public static void log(String message) {
        Log.e("Logger", message);
    }
}

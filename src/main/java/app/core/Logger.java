package app.core;

import android.util.Log;

/** Failed-check reporting: logs the message; callers follow each call with throw null. */
public final class Logger {
    private Logger() {}

    public static void warn(String message) {
        Log.w("Logger", message);
    }

    /** Kotlin's error(message): throws an IllegalStateException with the message. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Reports a problem that the caller recovers from: logs it as an error and returns. */
    public static void report(String message) {
        Log.e("Logger", message);
    }

    /** Logs a failed requirement as an error; the caller goes on with its fallback. */
    public static void log(String message) {
        Log.e("Logger", message);
    }
}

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
}

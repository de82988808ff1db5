/*
 * Writes the message and error to Android's error log under the CrashLog tag.
 */
package app.core;

import android.util.Log;

/** Records a non-fatal crash with a note on its cause. */
public final class CrashLog {
    private CrashLog() {}

    public static void report(Throwable error, String message) {
        Log.e("CrashLog", message, error);
    }
}

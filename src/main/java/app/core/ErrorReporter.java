package app.core;

import android.util.Log;

/** Reports errors the app goes on after (logs them as non-fatal). */
public class ErrorReporter {

    public static void report(Throwable error) {
        Log.e("ErrorReporter", "Non-fatal error", error);
    }
}

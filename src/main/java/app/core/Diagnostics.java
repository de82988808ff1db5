package app.core;

import android.util.Log;

/** Reports internal errors without throwing, so the caller goes on. */
public final class Diagnostics {
    private Diagnostics() {}

    public static void reportError(String message, Object value) {
        Log.e("Diagnostics", message + value);
    }
}

/*
 * Only writes to logcat under the tag Logger; nothing is rethrown.
 */
package common

import android.util.Log

/** Reports exceptions the app goes on after (logged as non-fatal). */
object Logger {
    fun logException(e: Throwable) {
        Log.e("Logger", "Non-fatal exception", e)
    }
}

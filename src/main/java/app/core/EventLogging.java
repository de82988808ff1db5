/*
 * Writes each analytics event string to the Android log at info level under the Analytics tag.
 */
package app.core;

import android.util.Log;

/** Analytics event logging (extension on Analytics.Companion): each event is written to the log under "Analytics". */
public final class EventLogging {
    public static final String TAG = "Analytics";

    private EventLogging() {}

    public static void logEvent(Analytics.Companion analytics, String event) {
        Log.i(TAG, event);
    }
}

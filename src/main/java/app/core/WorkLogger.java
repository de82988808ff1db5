/*
 * Static forwarders to the androidx.work Logger: one builds a prefixed log tag from a name, the
 * other returns the current logger.
 */
package app.core;

import androidx.work.Logger;

/** WorkManager's logger (androidx.work Logger role). */
public final class WorkLogger {
    private WorkLogger() {}

    public static String makeTag(String name) {
        return Logger.tagWithPrefix(name);
    }

    public static Logger getInstance() {
        return Logger.get();
    }
}

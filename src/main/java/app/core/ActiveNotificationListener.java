/*
 * A static holder for one listener: set replaces it and get returns the latest one, which may be
 * null.
 */
package app.core;

import dralalio.launcher.notification.NotificationListener;

/** The notification listener the system has connected, if any. */
public final class ActiveNotificationListener {
    /**
     * Marked volatile so that a listener set on one thread is seen by get() on another; it is null
     * until set is called.
     */
    private static volatile NotificationListener active;

    private ActiveNotificationListener() {}

    public static NotificationListener get() {
        return active;
    }

    public static void set(NotificationListener listener) {
        active = listener;
    }
}

/*
 * Tracks whether the system has bound this listener. On connect it records its own component and
 * registers itself as the active listener. On disconnect it clears the component, so a null
 * component means not bound.
 */
package dralalio.launcher.notification;

import android.content.ComponentName;
import android.service.notification.NotificationListenerService;

import app.core.ActiveNotificationListener;

/**
 * The launcher's notification listener; while the system keeps it connected it is the active
 * listener and component names it.
 */
public class NotificationListener extends NotificationListenerService {
    public static final Companion Companion = new Companion();

    /**
     * Volatile so that threads other than the service's see connect and disconnect at once.
     */
    public volatile ComponentName component;

    @Override
    public void onListenerConnected() {
        component = new ComponentName(this, NotificationListener.class);
        ActiveNotificationListener.set(this);
    }

    @Override
    public void onListenerDisconnected() {
        component = null;
    }

    public static final class Companion {
        private Companion() {}
    }
}

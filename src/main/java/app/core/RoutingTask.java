/*
 * A Runnable that forwards a route change to whatever routing listener the host holds when it
 * runs.
 */
package app.core;

import android.media.AudioRouting;

/** Background task telling a host's routing listener of a route change. */
public final class RoutingTask implements Runnable {
    public final AudioRouteHost host;
    public final AudioRouting router;

    /** kind: the merged task's variant number; 6 (routing change) is the only one. */
    public RoutingTask(int kind, AudioRouteHost host, AudioRouting router) {
        this.host = host;
        this.router = router;
    }

    @Override
    public void run() {
        // Because the listener is read at run time, one set or cleared after construction is
        // honoured; with a null listener run does nothing.
        AudioRouting.OnRoutingChangedListener listener = host.routingListener;
        if (listener != null) {
            listener.onRoutingChanged(router);
        }
    }
}

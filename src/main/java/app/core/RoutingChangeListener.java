/*
 * Passes audio routing changes to a background executor as a RoutingTask of kind 6 carrying the
 * target and router. Changes are dropped while the target's routingListener is null.
 */
package app.core;

import android.media.AudioRouting;

public final class RoutingChangeListener implements AudioRouting.OnRoutingChangedListener {
    public final AudioRouteHost target;

    public RoutingChangeListener(AudioRouteHost target) {
        this.target = target;
    }

    @Override
    public final void onRoutingChanged(AudioRouting router) {
        if (this.target.routingListener == null) {
            return;
        }
        Executors.backgroundExecutor().execute(new RoutingTask(6, this.target, router));
    }
}

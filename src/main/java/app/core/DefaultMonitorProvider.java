/*
 * Each provider makes its own StateMonitor and registers it at once, so the monitor is first
 * brought up to the lifecycle's current state.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

/** MonitorProvider whose monitor follows the given (the app's) lifecycle. */
public final class DefaultMonitorProvider implements MonitorProvider {
    public final StateMonitor monitor = new StateMonitor();

    public DefaultMonitorProvider(Lifecycle lifecycle) {
        lifecycle.addObserver(monitor);
    }
}

/*
 * Immutable snapshot of whether the device is online.
 */
package app.core;

/** Whether the device is online. */
public final class NetworkState {
    public final boolean connected;

    public NetworkState(boolean connected) {
        this.connected = connected;
    }
}

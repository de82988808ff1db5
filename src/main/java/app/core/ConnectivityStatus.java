/*
 * Groups the five network flags, fixed at construction, with no checks between them.
 */
package app.core;

/** The active network's state (WorkManager NetworkState role) plus the caller's flag. */
public final class ConnectivityStatus {
    /**
     * flag comes from the caller; the other four describe the active network.
     */
    public final boolean connected, validated, metered, notRoaming, flag;

    public ConnectivityStatus(boolean connected, boolean validated, boolean metered, boolean notRoaming, boolean flag) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
        this.flag = flag;
    }
}

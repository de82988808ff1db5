/*
 * Single shared instance, so a state check can compare by identity.
 */
package app.core;

/** A sync attempt is running or about to run. */
public final class SyncingState extends SyncState {
    public static final SyncingState INSTANCE = new SyncingState();

    private SyncingState() {}
}

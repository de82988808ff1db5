/*
 * Single shared instance, so identity and equals checks agree.
 */
package app.core;

/** The last sync run ended without error. */
public final class SyncedState extends SyncState {
    public static final SyncedState INSTANCE = new SyncedState();

    private SyncedState() {}
}

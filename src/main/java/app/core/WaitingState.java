/*
 * Stateless SyncState singleton; since the constructor is private, callers compare by reference
 * against INSTANCE.
 */
package app.core;

/** The sync waits until it can go on (after a recoverable failure). */
public final class WaitingState extends SyncState {
    public static final WaitingState INSTANCE = new WaitingState();

    private WaitingState() {}
}

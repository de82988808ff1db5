/*
 * The constructor is package-private, so subclasses can only live in app.core.
 */
package app.core;

/** State of a sync run: SyncingState, WaitingState, SyncedState or FailedState. */
public abstract class SyncState {
    SyncState() {}
}

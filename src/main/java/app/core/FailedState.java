/*
 * Sync state that holds the PvException from the run that failed.
 */
package app.core;

import dralalio.launcher.util.exception.PvException;

/** The last sync run ended with this error. */
public final class FailedState extends SyncState {
    public final PvException error;

    public FailedState(PvException error) {
        this.error = error;
    }
}

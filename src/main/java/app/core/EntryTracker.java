/*
 * Records when a tracking session started and which entry is current, and offers a main-thread
 * coroutine scope for work tied to the tracker.
 */
package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** Tracks the entries shown during a session (started, then stopped); their reports run on its scope. */
public class EntryTracker {
    public final EntrySet activeEntries = new EntrySet();
    /** When the session started (elapsed ms), or null when none is active. */
    public Long activeSession;
    public TrackedEntry currentEntry;
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();

    public void start() {
        // elapsedRealtime counts milliseconds since boot, deep sleep included; calling start again
        // overwrites the earlier time.
        activeSession = android.os.SystemClock.elapsedRealtime();
    }

    public void stop() {
        activeSession = null;
    }

    public CoroutineScope getScope() {
        return scope;
    }
}

/*
 * The job has no parent, so only fire ends it; a second fire finds it already complete and changes
 * nothing.
 */
package app.core;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;

/** Tells the onboarding flow that a block may go on: fire completes ready, which the flow awaits. */
public final class ReadySignal {
    public final CompletableJob ready = JobKt.Job(null);

    public void fire() {
        ready.complete();
    }
}

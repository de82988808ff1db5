/*
 * Each instance builds a new SupervisorJob on Dispatchers.IO once and returns that context on
 * every call. Cancelling the job ends every coroutine launched in this scope.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** A screen's background scope: IO threads, one failing job doesn't cancel the others. */
public final class WorkerScope implements kotlinx.coroutines.CoroutineScope {
    private final CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO());

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}

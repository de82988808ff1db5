/*
 * Suspends through Flow.first with a predicate that returns the value itself, so it returns at
 * once if ready already holds true.
 */
package app.core;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/** Lets a sync wait until it can go on: awaitReady suspends until ready holds true. */
public final class DefaultWaiter {
    private final StateFlow<Boolean> ready;

    public DefaultWaiter(StateFlow<Boolean> ready) {
        this.ready = ready;
    }

    public Object awaitReady(CoroutineContinuation continuation) {
        return FlowKt.first(ready, (value, completion) -> value, continuation);
    }
}

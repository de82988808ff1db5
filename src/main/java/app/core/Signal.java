/*
 * Wraps a CompletableDeferred with no parent job, so no other job's end cancels it; complete or
 * cancel settles it once for every waiter.
 */
package app.core;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/** A one-shot signal for waiters: kotlinx-coroutines' CompletableDeferred. */
public final class Signal {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred((Job) null);

    public boolean isPending() {
        // Turns false after either complete or cancel, and never becomes true again.
        return !deferred.isCompleted();
    }

    public boolean complete(Object value) {
        // Only the first complete or cancel takes effect; complete returns false once the deferred
        // is settled, for example after cancel.
        return deferred.complete(value);
    }

    public void cancel() {
        deferred.cancel((CancellationException) null);
    }
}

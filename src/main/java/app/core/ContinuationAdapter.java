/*
 * Wraps one Kotlin continuation so it fits all four of the app's continuation types.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Resumes a Kotlin continuation under the app's continuation types. */
final class ContinuationAdapter implements app.core.Continuation, Dispatcher, ContinuationHandle, CoroutineContinuation {
    /**
     * Everything is delegated to this continuation; the adapter keeps no state of its own.
     */
    private final Continuation<Object> target;

    @SuppressWarnings("unchecked")
    ContinuationAdapter(Continuation<?> target) {
        this.target = (Continuation<Object>) target;
    }

    @Override
    public CoroutineContext getContext() {
        return target.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        // The result, success or failure, is passed through unchanged.
        target.resumeWith(result);
    }
}

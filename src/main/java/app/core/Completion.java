/*
 * Lets any Kotlin continuation be used where a Completion is needed, without wrapping one that
 * already is a Completion.
 */
package app.core;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation under another name, as suspend lambdas take their completion. */
public interface Completion extends Continuation<Object> {

    /** The continuation itself when it is a Completion, else a Completion resuming it. */
    static Completion of(Continuation<?> continuation) {
        // ContinuationAdapter passes getContext and resumeWith straight to the wrapped
        // continuation, so resuming the wrapper resumes the original.
        return continuation instanceof Completion ? (Completion) continuation : new ContinuationAdapter(continuation);
    }
}

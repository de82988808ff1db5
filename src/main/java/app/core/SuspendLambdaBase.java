/*
 * Adapts Kotlin's SuspendLambda to a create that takes the completion first.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Kotlin's SuspendLambda whose create takes the completion first, then the value.
 */
public abstract class SuspendLambdaBase extends SuspendLambda implements Completion {

    public SuspendLambdaBase(int arity, Completion completion) {
        super(arity, completion);
    }

    public abstract Completion create(Completion completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // Kotlin's coroutine library calls create(value, completion). This swaps the order and
        // wraps the completion with Completion.of, so through SuspendLambda the call ends in the
        // subclass's create(Continuation, Object).
        return (Continuation<kotlin.Unit>) (Continuation<?>) create(Completion.of(completion), value);
    }
}

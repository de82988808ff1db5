/*
 * Adapts SuspendLambda's create(value, completion) to subclasses that declare create with the two
 * arguments in the other order. The standard coroutine machinery calls the overridden method,
 * which hands on to the abstract one with the arguments swapped.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Kotlin's SuspendLambda whose create takes the completion first, then the value. */
public abstract class CompletionFirstSuspendLambda extends SuspendLambda {

    public CompletionFirstSuspendLambda(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    /** create: completion first, then the value. */
    public abstract Continuation<Object> create(Continuation<Object> completion, Object value);

    @Override
    @SuppressWarnings("unchecked")
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // The casts are unchecked: the completion is only treated as Continuation<Object>, and the
        // result is only retyped to Continuation<Unit>.
        return (Continuation<kotlin.Unit>) (Continuation<?>) create((Continuation<Object>) completion, value);
    }
}

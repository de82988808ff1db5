/*
 * Merges two coroutine contexts and gives the result as a CoroutineScopeRef.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext's default plus. */
public final class ContextOps {
    private ContextOps() {}

    public static CoroutineScopeRef plus(CoroutineContext context, CoroutineContext next) {
        // The default plus lets elements of next replace elements of context that have the same
        // key.
        return CoroutineScopeRef.of(CoroutineContext.DefaultImpls.plus(context, next));
    }
}

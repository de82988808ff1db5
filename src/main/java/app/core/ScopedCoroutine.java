/*
 * Adds no behaviour: callers give the continuation first and the context second, and
 * ScopeCoroutine receives them the other way round.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/** kotlinx-coroutines' ScopeCoroutine (the coroutine of coroutineScope) under another name. */
public class ScopedCoroutine extends ScopeCoroutine<Object> {
    public ScopedCoroutine(Continuation<Object> caller, CoroutineContext context) {
        super(context, caller);
    }
}

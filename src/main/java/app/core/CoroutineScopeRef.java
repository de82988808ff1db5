/*
 * Views any CoroutineContext as a CoroutineScopeRef without copying it.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** A coroutine context (kotlin's CoroutineContext role). */
public interface CoroutineScopeRef extends CoroutineContext {
    /** The context itself when it is one already, else a view handing every call on to it. */
    static CoroutineScopeRef of(CoroutineContext context) {
        // Returns the same object when possible, so wrapping is never stacked.
        if (context instanceof CoroutineScopeRef) return (CoroutineScopeRef) context;
        // Each of the four methods passes straight to the wrapped context, so plus and minusKey
        // give plain contexts, not CoroutineScopeRef.
        return new CoroutineScopeRef() {
            @Override public <E extends Element> E get(Key<E> key) { return context.get(key); }
            @Override public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> op) { return context.fold(initial, op); }
            @Override public CoroutineContext plus(CoroutineContext other) { return context.plus(other); }
            @Override public CoroutineContext minusKey(Key<?> key) { return context.minusKey(key); }
        };
    }
}

/*
 * Java entry points to the default get and minusKey of CoroutineContext.Element: get answers the
 * element when the keys match and null otherwise, and the result of minusKey is wrapped as a
 * CoroutineScopeRef.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.Element's default minusKey and get. */
public final class ElementOps {
    private ElementOps() {}

    public static CoroutineScopeRef minusKey(ContextElement element, ElementKey key) {
        return CoroutineScopeRef.of(CoroutineContext.Element.DefaultImpls.minusKey(element, key));
    }

    public static ContextElement get(ContextElement element, ElementKey key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }
}

/*
 * getCoroutineContext defaults to getScope cast to CoroutineContext, so an implementation must
 * return a CoroutineContext from getScope or override this method.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * A value holder (Compose's MutableState role). As produceState's scope sees it, it is also a coroutine
 * scope whose context is its getScope().
 */
public interface ValueRef extends ConfigHandler {
    Object getValue();

    void setValue(Object value);

    @Override
    default CoroutineContext getCoroutineContext() {
        return (CoroutineContext) getScope();
    }
}

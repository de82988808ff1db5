/*
 * Lets an implementer act as a coroutine context element through the app's own types. Its Kotlin
 * CoroutineContext methods are default methods that convert their arguments and call the
 * implementer's overloads. Every instance reports the one shared KEY, so a context holds at most
 * one such element.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Compose's MotionDurationScale: the context element scaling animation durations. Kotlin's element calls
 * are handed to the implementer's methods.
 */
public interface ScaleFactorElement extends ContextElement {
    /**
     * An anonymous instance, so it matches by identity only.
     */
    ElementKey KEY = new ElementKey() {};

    float getScaleFactor();

    Object fold(Function2<Object, Object, Object> op, Object initial);

    CoroutineScopeRef plus(CoroutineScopeRef next);

    CoroutineScopeRef minusKey(ElementKey key);

    ContextElement get(ElementKey key);

    @Override
    default Key<?> getKey() {
        return KEY;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> op) {
        Function2<Object, Object, Object> f = (Function2<Object, Object, Object>) op;
        // The Kotlin operation is wrapped so that the implementer's fold receives the app's
        // two-argument function type.
        return (R) fold(new Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object acc, Object element) {
                return f.invoke(acc, element);
            }
        }, initial);
    }

    @Override
    default CoroutineContext plus(CoroutineContext next) {
        return plus(CoroutineScopeRef.of(next));
    }

    @Override
    default CoroutineContext minusKey(Key<?> key) {
        // A key of another type leaves the context unchanged, just as get returns null for such a
        // key.
        return key instanceof ElementKey ? minusKey((ElementKey) key) : this;
    }

    @Override
    @SuppressWarnings("unchecked")
    default <E extends Element> E get(Key<E> key) {
        return key instanceof ElementKey ? (E) get((ElementKey) key) : null;
    }
}

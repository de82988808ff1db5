package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 (the shape of a suspend lambda of one argument plus its continuation). Implementers
 * name the body invoke() or provide(); invoke() hands on to provide().
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second) {
        return provide(first, second);
    }

    default Object provide(Object first, Object second) {
        throw new IllegalStateException(getClass().getName() + " has no body");
    }
}

/*
 * Lets implementers supply the body as provide instead of invoke; invoke forwards both arguments
 * to provide.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's Function2 of two Object arguments, as ContextProvider and PurchaseInvoker implement it.
 * Implementers name the body invoke() or provide(); invoke() hands on to provide().
 */
public interface SuspendFunction2 extends Function2<Object, Object, Object> {
    @Override
    default Object invoke(Object first, Object second) {
        return provide(first, second);
    }

    default Object provide(Object first, Object second) {
        // Reached when neither method is overridden; the message names the implementing class.
        throw new IllegalStateException(getClass().getName() + " has no body");
    }
}

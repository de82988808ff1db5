/*
 * Narrows Function1 to Object in and out, with invoke its one abstract method, so a Java lambda
 * can implement it.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 over objects. */
public interface ObjectFunction extends Function1<Object, Object> {
    @Override
    Object invoke(Object obj);
}

/*
 * Unwraps a BaseClassRef to its KClass and hands both to kotlinx-serialization, which throws a
 * SerializationException for a subtype name not registered under that base class.
 */
package app.core;

import kotlinx.serialization.internal.AbstractPolymorphicSerializerKt;

/** kotlinx's "subclass not registered" SerializationException. */
public final class PolymorphicErrors {
    private PolymorphicErrors() {}

    public static void throwSubtypeNotRegistered(String subClassName, BaseClassRef baseClass) {
        AbstractPolymorphicSerializerKt.throwSubtypeNotRegistered(subClassName, baseClass.kClass);
    }
}

/*
 * One static method that forwards a Java Class to Reflection.classOf; the class has no instances.
 */
package app.core;

import kotlin.reflect.KClass;

/** Kotlin's Reflection.getOrCreateKotlinClass: the KClass Koin looks a type up by. */
public final class TypeKeys {
    private TypeKeys() {}

    public static KClass<?> of(Class<?> type) {
        return Reflection.classOf(type);
    }
}

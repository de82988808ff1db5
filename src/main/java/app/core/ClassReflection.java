/*
 * Hands the Java class to Reflection.classOf and returns its result unchanged.
 */
package app.core;

import kotlin.reflect.KClass;

/** Kotlin's Reflection.getOrCreateKotlinClass under another name. */
public final class ClassReflection {
    private ClassReflection() {}

    public static KClass<?> kotlinClassOf(Class<?> type) {
        return Reflection.classOf(type);
    }
}

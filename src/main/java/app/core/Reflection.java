/*
 * Maps a Java class to its Kotlin KClass through the stdlib. nameOf gives that KClass's toString
 * text, and getOrCreateKotlinClass performs the same lookup as classOf.
 */
package app.core;

import kotlin.reflect.KClass;

/** Kotlin's class references: a Java class as a KClass, and the name Kotlin prints for it. */
public final class Reflection {
    private Reflection() {}

    public static KClass<?> classOf(Class<?> type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    public static String nameOf(Class<?> type) {
        return classOf(type).toString();
    }

    public static KClass<?> getOrCreateKotlinClass(Class<?> type) {
        return classOf(type);
    }
}

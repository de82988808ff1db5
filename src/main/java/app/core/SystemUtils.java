/*
 * Wraps the result of Reflection.classOf in a new ClassRef on every call.
 */
package app.core;

/** Kotlin's Reflection.getOrCreateKotlinClass, answering a ClassRef. */
public final class SystemUtils {
    private SystemUtils() {}

    public static ClassRef getOrCreateKotlinClass(Class<?> type) {
        return new ClassRef(Reflection.classOf(type));
    }
}

/*
 * Static factory only: forClass wraps the given Java class in a new ClassTypeToken on each call.
 */
package app.core;

/** Kotlin's Reflection.getOrCreateKotlinClass under another name. */
public final class TypeTokens {
    private TypeTokens() {}

    public static ClassTypeToken forClass(Class<?> type) {
        return new ClassTypeToken(type);
    }
}

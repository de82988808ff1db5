/*
 * Looks up the KClass once at construction and returns that same reference on every call; the
 * constructor is package-private.
 */
package app.core;

import kotlin.reflect.KClass;

/** Kotlin's ClassReference role: the KClass of a Java class. */
public final class ClassTypeToken implements TypeToken {
    private final KClass<?> kotlinClass;

    ClassTypeToken(Class<?> type) {
        kotlinClass = Reflection.classOf(type);
    }

    @Override
    public KClass<?> getKotlinClass() {
        return kotlinClass;
    }
}

/*
 * Implementations give the KClass they represent through getKotlinClass.
 */
package app.core;

import kotlin.reflect.KClass;

/** Kotlin's KClass role: a class as kotlinx serializers take it. */
public interface TypeToken {
    KClass<?> getKotlinClass();
}

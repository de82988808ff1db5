/*
 * Wraps one KClass reference, fixed at construction.
 */
package app.core;

import kotlin.reflect.KClass;

/** A Kotlin class reference (KClass) as the DI code passes it around. */
public final class ClassRef {
    public final KClass<?> kClass;

    public ClassRef(KClass<?> kClass) {
        this.kClass = kClass;
    }
}

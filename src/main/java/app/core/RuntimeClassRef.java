/*
 * Wraps a KClass: simpleName returns Kotlin's simple name, which is null for anonymous classes,
 * and toString delegates to the KClass.
 */
package app.core;

import kotlin.reflect.KClass;

/** A Kotlin class reference (KClass). */
public class RuntimeClassRef {
    public final KClass<?> kClass;

    public RuntimeClassRef(KClass<?> kClass) {
        this.kClass = kClass;
    }

    public String simpleName() {
        return kClass.getSimpleName();
    }

    @Override
    public String toString() {
        return kClass.toString();
    }
}

/*
 * Names the base class of a polymorphic serializer; it adds only its own type to
 * `RuntimeClassRef`.
 */
package app.core;

import kotlin.reflect.KClass;

/** The KClass a polymorphic serializer's subtypes extend. */
public final class BaseClassRef extends RuntimeClassRef {
    public BaseClassRef(KClass<?> kClass) {
        super(kClass);
    }
}

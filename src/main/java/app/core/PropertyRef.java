/*
 * A reflective reference to a mutable property with one receiver, built from the owner class, the
 * property name and its JVM signature, with the flags set to 0.
 */
package app.core;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

/** Kotlin's reference to a delegated var property (an entry of $$delegatedProperties). */
public final class PropertyRef extends MutablePropertyReference1Impl {

    public PropertyRef(Class<?> owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}

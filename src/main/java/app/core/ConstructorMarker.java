/*
 * Has no instances: its private constructor is never called here, so a parameter of this type can
 * only be passed null.
 */
package app.core;

/** Marks the synthetic constructor overload (Kotlin's DefaultConstructorMarker role); never instantiated. */
public final class ConstructorMarker {
    private ConstructorMarker() {}
}

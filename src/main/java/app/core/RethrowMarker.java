/*
 * A type for picking a constructor overload; its private constructor stops other classes from
 * creating one.
 */
package app.core;

/** Marker argument of ActionDispatcher's rethrowing constructor. */
public final class RethrowMarker {
    private RethrowMarker() {}
}

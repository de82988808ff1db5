package app.core;

/** Marker argument of ActionDispatcher's rethrowing constructor. */
public final class Marker2 {
    private Marker2() {}
}

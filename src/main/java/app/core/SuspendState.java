/*
 * Another name for SuspendMarker's object; it is the same instance, so either compares equal by
 * identity.
 */
package app.core;

/** Kotlin's CoroutineSingletons under another name: the marker a suspended call returns. */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;

    private SuspendState() {}
}

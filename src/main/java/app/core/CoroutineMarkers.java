/*
 * Shares the suspension marker as a static constant with no instances.
 */
package app.core;

/** The marker a suspend function returns when it has suspended (Kotlin's COROUTINE_SUSPENDED). */
public final class CoroutineMarkers {
    /**
     * Compare by identity: a suspend call returns this very object when it has suspended.
     */
    public static final Object COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;

    private CoroutineMarkers() {}
}

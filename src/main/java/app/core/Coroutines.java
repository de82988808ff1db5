package app.core;

/** Coroutine helpers of kotlinx-coroutines under another name. */
public final class Coroutines {
    public static final Object COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;

    private Coroutines() {}
}

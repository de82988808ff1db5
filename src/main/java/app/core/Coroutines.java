/*
 * Adapts calls that pass coroutine options as raw ints and flags onto the kotlinx-coroutines
 * builders. launch turns a mask and a CoroutineStart ordinal into a context and a start mode, and
 * async turns two booleans into LAZY, UNDISPATCHED or DEFAULT and wraps the job in the app's
 * Deferred.
 */
package app.core;

/** Coroutine helpers of kotlinx-coroutines under another name. */
public final class Coroutines {
    /**
     * Holds the same object SuspendMarker holds, so a reference comparison with it tells a
     * suspended call from a finished one.
     */
    public static final Object COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;

    private Coroutines() {}

    /** BuildersKt.launch$default: mask bit 1 drops context, bit 2 drops start (a CoroutineStart ordinal). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlinx.coroutines.Job launch(kotlinx.coroutines.CoroutineScope scope,
            kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        if ((mask & 1) != 0) {
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        }
        // The start ordinal is read only when bit 2 is clear; e.g. mask 3 gives an empty context
        // and DEFAULT whatever start holds.
        kotlinx.coroutines.CoroutineStart mode = (mask & 2) != 0
                ? kotlinx.coroutines.CoroutineStart.DEFAULT : kotlinx.coroutines.CoroutineStart.values()[start];
        return kotlinx.coroutines.BuildersKt.launch(scope, context, mode, block);
    }

    /** BuildersKt.async in the scope's own context: started at once (undispatched if asked) or lazily. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Deferred async(kotlinx.coroutines.CoroutineScope scope, boolean started, boolean undispatched,
            kotlin.jvm.functions.Function2 block) {
        // started wins: when it is false the block waits lazily whatever undispatched says.
        kotlinx.coroutines.CoroutineStart mode = !started ? kotlinx.coroutines.CoroutineStart.LAZY
                : undispatched ? kotlinx.coroutines.CoroutineStart.UNDISPATCHED : kotlinx.coroutines.CoroutineStart.DEFAULT;
        return new Deferred(kotlinx.coroutines.BuildersKt.async(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, mode, block));
    }
}

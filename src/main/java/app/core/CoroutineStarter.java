/*
 * Starts coroutines through kotlinx builders: a launch that honours a default mask, and an
 * undispatched start that runs in the caller's frame.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx-coroutines builders under another name. */
public final class CoroutineStarter {
    private CoroutineStarter() {}

    /** launch$default: mask bit 1 drops context, bit 2 drops start (an ordinal of CoroutineStart). */
    public static Job start(CoroutineScope scope, CoroutineContext context, int start, Function2 block, int mask) {
        // With mask bits set, the given context or start is replaced by its default, as described
        // above.
        return Coroutines.launch(scope, context, start, block, mask);
    }

    /** startUndispatchedOrReturn (alwaysThrow) or its IgnoreTimeout form: runs block in the caller's frame. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object startUndispatched(ScopedCoroutine coroutine, boolean alwaysThrow, Object receiver, Function2 block) {
        // Both forms run the block at once in the caller's thread. They return its result, or the
        // marker if it suspends. alwaysThrow selects the form that rethrows every failure.
        return alwaysThrow ? kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block)
                : kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturnIgnoreTimeout(coroutine, receiver, block);
    }
}

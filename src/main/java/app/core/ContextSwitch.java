/*
 * Runs block in the given coroutine context by calling kotlinx withContext with raw types.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** kotlinx-coroutines' withContext. */
public final class ContextSwitch {
    private ContextSwitch() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        // Gives the block's result, or the suspension marker when the call suspends.
        return BuildersKt.withContext(context, block, continuation);
    }
}

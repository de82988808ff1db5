/*
 * Runs a block in the given coroutine context through kotlinx withContext, with raw types.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** kotlinx-coroutines' withContext under another name. */
public final class CoroutineRunner {
    private CoroutineRunner() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runIn(CoroutineContext context, Function2 block, kotlin.coroutines.Continuation continuation) {
        // Gives the block's result, or the suspension marker while it is suspended.
        return BuildersKt.withContext(context, block, continuation);
    }
}

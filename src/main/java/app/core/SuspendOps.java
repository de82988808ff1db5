/*
 * Offers runSuspending, which picks a coroutine context from a small code and optionally wraps the
 * block in a timeout. It runs the block through withContext as a resumable two-step call and
 * returns either the block's result or the suspend marker.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.TimeoutKt;

/** Suspend helpers: run a suspend block on a chosen dispatcher, with an optional time limit. */
public final class SuspendOps {
    private SuspendOps() {}

    /**
     * Runs block (a suspend (CoroutineScope) -> T) on dispatcher 0 = the caller's, 1 = IO,
     * 2 = Default; a timeoutMillis above 0 cancels it with a TimeoutCancellationException after that time.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runSuspending(Object block, int dispatcher, long timeoutMillis, Continuation<?> continuation) {
        RunSuspendingContinuation frame;
        // A flagged RunSuspendingContinuation is a resume of this call, so the flag is cleared and
        // the saved label continues; otherwise a fresh frame wraps the caller.
        if (continuation instanceof RunSuspendingContinuation
                && (((RunSuspendingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RunSuspendingContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RunSuspendingContinuation((CoroutineContinuation) continuation);
        }
        Object value = frame.L$0;
        switch (frame.label) {
            case 0:
                Results.throwOnFailure(value);
                Function2 body = (Function2) block;
                // Any code other than 1 or 2, such as 0 or 7, gives an empty context, so
                // withContext keeps the caller's dispatcher.
                CoroutineContext context = dispatcher == 1 ? Dispatchers.getIO()
                        : dispatcher == 2 ? Dispatchers.getDefault() : EmptyCoroutineContext.INSTANCE;
                // A limit of 0 or less runs the block with no limit; a limit of 500 wraps it in
                // withTimeout(500), which runs it in its own scope.
                Function2 limited = timeoutMillis > 0
                        ? (scope, inner) -> TimeoutKt.withTimeout(timeoutMillis, body, (Continuation) inner)
                        : body;
                frame.label = 1;
                value = BuildersKt.withContext(context, limited, frame);
                if (value == SuspendMarker.COROUTINE_SUSPENDED) {
                    return value;
                }
                break;
            case 1:
                Results.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return value;
    }
}

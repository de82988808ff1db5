/*
 * Wraps a suspend block that takes one continuation. resume runs it as a resumable two-step call,
 * returning the suspend marker if the block suspends and the block's result once it is resumed.
 */
package app.core;

import kotlin.jvm.functions.Function1;

/** Owns a suspend block; resume runs it and returns its result once it finishes. */
public class SuspendOwner {
    public final Function1<Object, Object> block;

    public SuspendOwner(Function1<Object, Object> block) {
        this.block = block;
    }

    public Object resume(ChainBase completion) {
        SuspendContinuation frame;
        // A flagged SuspendContinuation is this call being resumed, so its flag is cleared and
        // case 1 yields the stored result. Otherwise a new frame wraps the completion.
        if (completion instanceof SuspendContinuation && (((SuspendContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendContinuation) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendContinuation(this, completion);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                Results.throwOnFailure(result);
                frame.label = 1;
                result = block.invoke(frame);
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                Results.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}

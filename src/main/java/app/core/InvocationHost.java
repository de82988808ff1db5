/*
 * invoke runs as a resumable state machine: its ChainedInvocation frame records state 0 before the
 * call and 1 after it, so a resumed call returns the block's result instead of calling the block
 * again.
 */
package app.core;

import kotlin.jvm.functions.Function7;

/** Hosts one suspend call of four values and two flags: invoke hands them to its block and returns the block's result. */
public class InvocationHost {
    public final Function7<Object, Object, Object, Object, Boolean, Boolean, Object, Object> block;

    public InvocationHost(Function7<Object, Object, Object, Object, Boolean, Boolean, Object, Object> block) {
        this.block = block;
    }

    public Object invoke(Object first, Object second, Object third, Object fourth, boolean flag, boolean otherFlag,
            ChainBase completion) {
        ChainedInvocation frame;
        // A set sign bit marks a frame that is being resumed: the frame is reused and the bit
        // cleared; any other completion gets a new frame.
        if (completion instanceof ChainedInvocation && (((ChainedInvocation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (ChainedInvocation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ChainedInvocation(this, completion);
        }
        // On resume the frame's value holds the block's result, which is checked with
        // Results.throwOnFailure before it is returned.
        Object result = frame.value;
        switch (frame.state) {
            case 0:
                Results.throwOnFailure(result);
                // The state moves to 1 before the call, so a suspended block resumes into case 1
                // rather than into a second call.
                frame.state = 1;
                result = block.invoke(first, second, third, fourth, flag, otherFlag, frame);
                // The suspension marker is passed up unchanged; the result arrives later through
                // the frame.
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                Results.throwOnFailure(result);
                break;
            default:
                // A state other than 0 or 1 has no step and throws.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return result;
    }
}

/*
 * Wraps a suspending asker and turns its answer into a Boolean, even when the asker suspends and
 * resumes later. execute() runs as a two-state machine whose state and pending value live in a
 * DelegatingContinuation frame. State 0 calls the asker, and state 1 takes the answer it resumed
 * with.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Asks for one permission through the suspending asker (the system prompt) and gives whether it was
 * granted; a dismissed prompt (null answer) counts as denied.
 */
public class PermissionRequest {
    public final Function2<Object, Continuation<Object>, Object> asker;

    public PermissionRequest(Function2<Object, Continuation<Object>, Object> asker) {
        this.asker = asker;
    }

    public Object execute(Object permission, ContinuationBase continuation) {
        DelegatingContinuation frame;
        // A set sign bit on state marks a frame that is being passed back in to resume.
        // Subtracting Integer.MIN_VALUE clears that bit and restores the saved state. Any other
        // continuation gets a new frame that wraps it.
        if (continuation instanceof DelegatingContinuation
                && (((DelegatingContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (DelegatingContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new DelegatingContinuation(this, continuation);
        }
        Object value = frame.value;
        switch (frame.state) {
            case 0:
                Results.throwOnFailure(value);
                // The state moves to 1 before the asker runs, so a later resume lands in case 1
                // with the asker's answer in frame.value.
                frame.state = 1;
                value = asker.invoke(permission, frame);
                // When the asker suspends, the marker goes up to the caller unchanged, and the
                // answer arrives on the next call.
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
        // Only a Boolean TRUE counts as granted; null, FALSE or any other object gives false.
        return Boolean.valueOf(Boolean.TRUE.equals(value));
    }
}

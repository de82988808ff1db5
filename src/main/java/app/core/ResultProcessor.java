/*
 * Sends each result into a channel through a suspendable function written as a two-state machine
 * over a ResumeWithResult frame. The first call sends, and returns the suspend marker when the
 * channel makes it wait. The resumed call checks the outcome of the send and returns Unit.
 */
package app.core;

import kotlinx.coroutines.channels.SendChannel;

/** Hands each result on to its consumers through a channel, suspending while the channel is full. */
public class ResultProcessor {
    public final SendChannel<Object> results;

    public ResultProcessor(SendChannel<Object> results) {
        this.results = results;
    }

    public Object invoke(Object result, ContinuationBase continuation) {
        ResumeWithResult frame;
        // A frame whose label carries Integer.MIN_VALUE is being resumed, so it is reused with
        // that bit cleared; any other continuation gets a new frame wrapping it.
        if (continuation instanceof ResumeWithResult
                && (((ResumeWithResult) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ResumeWithResult) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ResumeWithResult(this, continuation);
        }
        Object value = frame.result;
        switch (frame.label) {
            case 0:
                Results.throwOnFailure(value);
                // The label moves to 1 before send, so a resume after suspension lands in case 1
                // rather than sending a second time.
                frame.label = 1;
                if (results.send(result, frame) == SuspendMarker.COROUTINE_SUSPENDED) {
                    return SuspendMarker.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                // A failure delivered with the resume is rethrown here.
                Results.throwOnFailure(value);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}

/*
 * Awaits a linked chain of Deferred steps in order and gives the last step's value. The state of a
 * pending resume lives in a ContinuationStep: its label, the frame being awaited and the result.
 * When an await suspends, the marker is returned at once. On resume, the loop picks up at the
 * frame it stopped on. For example, with A then B, both awaits suspending: the first call returns
 * the marker while waiting on A. The next resume skips A and awaits B. The last resume returns B's
 * value.
 */
package app.core;

import kotlinx.coroutines.Deferred;

/**
 * One link of a chain of pending steps: resume() awaits this frame's step, then each next frame's,
 * and gives the last step's value.
 */
public class CoroutineFrame {
    /**
     * Must not be null: the loop awaits it when this frame's turn comes.
     */
    public final Deferred<?> step;
    /**
     * Null ends the chain, and the last value awaited is returned.
     */
    public final CoroutineFrame next;

    public CoroutineFrame(Deferred<?> step, CoroutineFrame next) {
        this.step = step;
        this.next = next;
    }

    public Object resume(ContinuationBase continuation) {
        ContinuationStep frame;
        // A label with its sign bit set marks a ContinuationStep coming back on resume; otherwise
        // a new one is made.
        if (continuation instanceof ContinuationStep
                && (((ContinuationStep) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationStep) continuation;
            // Clears the sign bit so the label reads 0 or 1 again.
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationStep(this, continuation);
        }
        // On resume, this holds the awaited result; throwOnFailure rethrows it if that await
        // failed.
        Object value = frame.result;
        CoroutineFrame coroutine;
        boolean resumed;
        switch (frame.label) {
            // On a first call, the walk starts at this frame and nothing has been awaited yet.
            case 0:
                Results.throwOnFailure(value);
                coroutine = this;
                resumed = false;
                break;
            // After a resume, the value already belongs to the saved frame, so its await is not
            // repeated.
            case 1:
                Results.throwOnFailure(value);
                coroutine = frame.coroutine;
                resumed = true;
                break;
            // Any other label means the state is broken, so it fails rather than guessing a place.
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        while (true) {
            if (!resumed) {
                frame.coroutine = coroutine;
                frame.label = 1;
                // The frame and label 1 are saved before awaiting, so a resume can find where to
                // go on.
                value = coroutine.step.await(frame);
                // The marker is passed up unchanged; the rest of the chain runs after the resume.
                if (value == SuspendMarker.COROUTINE_SUSPENDED) {
                    return value;
                }
            }
            // Only the first frame after a resume skips its await; every later frame is awaited.
            resumed = false;
            if (coroutine.next == null) {
                return value;
            }
            // Moves to the next step; the value from the step just awaited is dropped.
            coroutine = coroutine.next;
        }
    }
}

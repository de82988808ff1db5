/*
 * Keeps a one-shot selection and the current options. call stores the options, waits on the
 * selection as a resumable two-step call, then range-checks the index.
 */
package app.core;

import java.util.Collections;
import java.util.List;
import kotlin.ResultKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

/**
 * A pick-one prompt: call(options) offers the options and waits until select(index) picks one; it
 * gives the picked option as a Result, a failure when the index is out of range.
 */
public class SuspendCallBody {
    /**
     * Only the first complete counts, so later select calls are ignored, and any later call gets
     * the same index at once.
     */
    public final CompletableDeferred<Integer> selection = CompletableDeferredKt.CompletableDeferred((Job) null);
    public List<?> options = Collections.emptyList();

    public void select(int index) {
        selection.complete(index);
    }

    public Object call(Object options, ContinuationBase continuation) {
        SuspendingCall frame;
        // A flagged SuspendingCall is a resume of this call; otherwise a fresh frame wraps the
        // caller.
        if (continuation instanceof SuspendingCall
                && (((SuspendingCall) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingCall) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingCall(this, continuation);
        }
        Object value = frame.result;
        switch (frame.label) {
            case 0:
                Results.throwOnFailure(value);
                this.options = (List<?>) options;
                frame.label = 1;
                value = selection.await(frame);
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
        int index = (Integer) value;
        // With options [a, b, c], select(1) gives b. select(3) or select(-1) gives a failure value
        // carrying IndexOutOfBoundsException "no option 3" or "no option -1".
        if (index < 0 || index >= this.options.size()) {
            return ResultKt.createFailure(new IndexOutOfBoundsException("no option " + index));
        }
        return this.options.get(index);
    }
}

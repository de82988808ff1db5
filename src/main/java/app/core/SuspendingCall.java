/*
 * Saved state for a suspended SuspendCallBody call. Resuming stores the result, sets the label's
 * sign bit and runs the owner's call again.
 */
package app.core;

public final class SuspendingCall extends ContinuationBase {
    public int label;
    public Object result;
    public final SuspendCallBody owner;

    public SuspendingCall(SuspendCallBody owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = owner.call(null, this);
        // The suspended marker passes through unchanged; any other outcome is wrapped in a Result.
        return outcome == Coroutines.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}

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
        // Sign bit marks this call as a resume for owner.call.
        this.label |= Integer.MIN_VALUE;
        Object result2 = owner.call(null, this);
        return result2 == Coroutines.COROUTINE_SUSPENDED ? result2 : new Result(result2);
    }
}

package app.core;

public final class RunSuspendingContinuation extends ContinuationBase {
    public Object L$0;
    public int label;

    public RunSuspendingContinuation(CoroutineContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Sets the sign bit to mark the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return SuspendOps.runSuspending(null, 0, 0L, this);
    }
}

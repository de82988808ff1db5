/*
 * Continuation for a ResultProcessor call. On resume it saves the result, sets the sign bit of
 * label and re-enters the owner with itself as the continuation.
 */
package app.core;

public final class ResumeWithResult extends ContinuationBase {
    public int label;
    public final ResultProcessor owner;
    public Object result;

    public ResumeWithResult(ResultProcessor owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.invoke(null, this);
    }
}

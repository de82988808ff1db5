/*
 * Saved state for a suspended SuspendBody call. Resuming stores the result, sets the label's sign
 * bit and calls the owner's invoke again with null and this object.
 */
package app.core;

public final class ResumableCall extends ContinuationBase {
    public int label;
    public Object result;
    public final SuspendBody owner;

    public ResumableCall(SuspendBody owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}

/*
 * Saved state for a suspended CoroutineFrame call. Resuming stores the result, sets the label's
 * sign bit and calls the owner's resume again with this object.
 */
package app.core;

public final class ContinuationStep extends ContinuationBase {
    public int label;
    public Object result;
    public CoroutineFrame coroutine;
    public final CoroutineFrame owner;

    public ContinuationStep(CoroutineFrame owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resume(this);
    }
}

/*
 * Routes resumption through a chain: resumeWithResult calls resume, resume calls setPendingValue,
 * and that calls ContinuationBase's body. A subclass may therefore override any one of the three
 * names.
 */
package app.core;

import kotlin.coroutines.Continuation;

/** A continuation frame (ContinuationBase) whose resume body may also be named resume or setPendingValue. */
public abstract class ChainBase extends ContinuationBase {

    public ChainBase(Continuation<?> completion) {
        super(completion);
    }

    @Override
    public Object resumeWithResult(Object result) {
        return resume(result);
    }

    public Object resume(Object result) {
        return setPendingValue(result);
    }

    public Object setPendingValue(Object result) {
        return super.resumeWithResult(result);
    }
}

/*
 * Runs a frame's resume body through one of several method names. The call passes from
 * invokeSuspend to call and then to resumeWithResult. A frame that overrides none of them throws
 * IllegalStateException, naming its class, when first resumed. A frame that overrides
 * invokeSuspend itself bypasses the other two.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation frame base: Kotlin's ContinuationImpl. Frames override its resume body under one
 * of several names (invokeSuspend, call, resumeWithResult, and in ChainBase resume and
 * setPendingValue); each name hands on to the next, so whichever a frame overrides is the one run.
 */
public abstract class ContinuationBase extends ContinuationImpl {

    @SuppressWarnings("unchecked")
    public ContinuationBase(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    /**
     * ContinuationImpl calls this on resume, and it only passes the result on to call.
     */
    @Override
    protected Object invokeSuspend(Object result) {
        return call(result);
    }

    /**
     * Overriding this skips resumeWithResult.
     */
    public Object call(Object result) {
        return resumeWithResult(result);
    }

    public Object resumeWithResult(Object result) {
        // Reached only when no subclass overrides an earlier method in the chain.
        throw new IllegalStateException(getClass().getName() + " has no resume body");
    }
}

package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Kotlin's Continuation under another name, as suspend lambdas take their completion. */
public interface Completion extends Continuation<Object> {

    /** The continuation itself when it is a Completion, else a Completion resuming it. */
    @SuppressWarnings("unchecked")
    static Completion of(Continuation<?> continuation) {
        if (continuation instanceof Completion) return (Completion) continuation;
        Continuation<Object> target = (Continuation<Object>) continuation;
        return new Completion() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}

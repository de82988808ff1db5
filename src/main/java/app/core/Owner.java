/*
 * Caches the first value a suspend source yields, written as a coroutine state machine. A
 * PendingCallback frame keeps the label in flags and the resumed value in pendingValue. When the
 * source suspends and later resumes, resolve runs again and picks up where it stopped.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Owns a value resolved once through a suspend source; later resolves return it without suspending. */
public class Owner {
    public final Function2<Object, Object, Object> source;
    public boolean resolved;
    public Object value;

    public Owner(Function2<Object, Object, Object> source) {
        this.source = source;
    }

    public Object resolve(Object key, Continuation<?> completion) {
        PendingCallback frame;
        // A set sign bit marks this frame's own resumption; clearing it reuses the frame instead
        // of wrapping the continuation again.
        if (completion instanceof PendingCallback && (((PendingCallback) completion).flags & Integer.MIN_VALUE) != 0) {
            frame = (PendingCallback) completion;
            frame.flags -= Integer.MIN_VALUE;
        } else {
            frame = new PendingCallback(this, completion instanceof Dispatcher ? (Dispatcher) completion : new ContinuationAdapter(completion));
        }
        Object result = frame.pendingValue;
        switch (frame.flags) {
            case 0:
                Results.throwOnFailure(result);
                // Once resolved, every call returns the cached value without calling the source,
                // whatever key it passes.
                if (resolved) {
                    return value;
                }
                // The label is set before the source runs, so a resumption lands in case 1 and
                // stores the resumed value.
                frame.flags = 1;
                result = source.invoke(key, frame);
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
                break;
            case 1:
                Results.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        value = result;
        resolved = true;
        return result;
    }
}

/*
 * Makes Kotlin continuations usable as this type, wrapping only those that are not already one.
 */
package app.core;

/** Kotlin's Continuation under another name (the completion of SuspendLambda). */
public interface Continuation extends Completion {

    /** The continuation itself when it is one of these, else one resuming it. */
    static Continuation of(kotlin.coroutines.Continuation<?> continuation) {
        // Returning an existing instance as is avoids stacking adapters on every call.
        return continuation instanceof Continuation ? (Continuation) continuation : new ContinuationAdapter(continuation);
    }
}

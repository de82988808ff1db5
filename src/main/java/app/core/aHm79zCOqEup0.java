package app.core;

/** Kotlin's Continuation under an obfuscated name (the completion of the suspend lambdas). */
public interface aHm79zCOqEup0 extends kotlin.coroutines.Continuation<Object> {

    /** The continuation itself when it is one of these, else one resuming it. */
    static aHm79zCOqEup0 of(kotlin.coroutines.Continuation<?> continuation) {
        return continuation instanceof aHm79zCOqEup0 ? (aHm79zCOqEup0) continuation : new ContinuationAdapter(continuation);
    }
}

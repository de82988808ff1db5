/*
 * Lets a tutorial request reach a waiting coroutine: invoke passes the request on as the
 * continuation's resume value.
 */
package app.core;

import kotlin.coroutines.Continuation;

/** Kotlin's Continuation under another name; also the sink of tutorial requests. */
public interface Dispatcher extends Continuation<Object> {
    /** Dispatches a tutorial tip request: resumes this continuation with it. */
    default void invoke(TutorialRequest request) {
        resumeWith(request);
    }
}

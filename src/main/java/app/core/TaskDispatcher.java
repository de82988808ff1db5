/*
 * Coroutine dispatcher that forwards every dispatch, with its context and block unchanged, to
 * Dispatchers.IO.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The IO coroutine dispatcher (Dispatchers.IO) under another name; dispatches to it. */
public final class TaskDispatcher extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        // Threads and limits are therefore those of Dispatchers.IO.
        Dispatchers.getIO().dispatch(context, block);
    }
}

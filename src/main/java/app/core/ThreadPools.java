/*
 * Reads Dispatchers.IO once when the class loads, so background is always that same shared
 * dispatcher.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The IO pool of kotlinx-coroutines (Dispatchers.IO). */
public final class ThreadPools {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private ThreadPools() {}
}

/*
 * Holds `Dispatchers.IO` in one constant, read once when the class loads, so every user shares
 * that same dispatcher.
 */
package app.core;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The shared dispatcher for background work (kotlinx-coroutines' Dispatchers.IO). */
public final class BackgroundDispatcher {
    public static final CoroutineDispatcher SHARED = Dispatchers.getIO();

    private BackgroundDispatcher() {}
}

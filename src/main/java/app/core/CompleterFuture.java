/*
 * Holds a Completer only through a WeakReference, so the future does not keep it alive.
 */
package app.core;

import java.lang.ref.WeakReference;

/** In the role of CallbackToFutureAdapter's private SafeFuture: holds its completer weakly. */
public class CompleterFuture {
    public final WeakReference<Completer> completerReference;

    public CompleterFuture(Completer completer) {
        // get() on this reference returns null once nothing else holds the completer.
        completerReference = new WeakReference<>(completer);
    }
}

package app.core;

import java.lang.ref.WeakReference;

/** CallbackToFutureAdapter's SafeFuture (renamed): holds its completer weakly. */
public class CompleterFuture {
    public final WeakReference<Completer> completerReference;

    public CompleterFuture(Completer completer) {
        completerReference = new WeakReference<>(completer);
    }
}

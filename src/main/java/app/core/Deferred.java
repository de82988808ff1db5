/*
 * Keeps the kotlinx Deferred from Coroutines.async in a public field, so callers can await or
 * cancel it.
 */
package app.core;

/** kotlinx-coroutines' Deferred under another name: holds the running async block. */
public final class Deferred {
    public final kotlinx.coroutines.Deferred<?> deferred;

    public Deferred(kotlinx.coroutines.Deferred<?> deferred) {
        this.deferred = deferred;
    }
}

/*
 * Pairs a Koin scope, fixed at construction, with a coroutine scope that any caller can set or
 * replace later.
 */
package app.core;

/** A Koin scope (koin-core's Scope), such as the root scope of a KoinApp. */
public class Scope {
    public final org.koin.core.scope.Scope koinScope;

    public Scope(org.koin.core.scope.Scope koinScope) {
        this.koinScope = koinScope;
    }

    /** The coroutine scope that work tied to this scope runs on; null until one is given. */
    public kotlinx.coroutines.CoroutineScope coroutineScope;
}

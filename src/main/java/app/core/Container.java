/*
 * Wraps a Koin and makes a KoinScopeRegistry for it when constructed.
 */
package app.core;

import org.koin.core.Koin;

/** koin-core's Koin under another name: a started Koin with its scope registry. */
public class Container {
    public final KoinScopeRegistry scopeRegistry;

    public Container(Koin koin) {
        // Each Container gets its own registry, even for the same Koin.
        this.scopeRegistry = new KoinScopeRegistry(koin);
    }
}

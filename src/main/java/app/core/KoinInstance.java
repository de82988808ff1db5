/*
 * Pairs a Koin instance with a KoinRegistry that wraps its root scope, captured once when the
 * instance is built.
 */
package app.core;

import org.koin.core.Koin;

/** A started Koin with its scope registry. */
public final class KoinInstance {
    public final Koin koin;
    public final KoinRegistry registry;

    public KoinInstance(Koin koin) {
        this.koin = koin;
        this.registry = new KoinRegistry(koin.getScopeRegistry().getRootScope());
    }
}

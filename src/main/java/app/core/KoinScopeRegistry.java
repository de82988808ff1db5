/*
 * Reads a Koin instance's root scope once and keeps it wrapped as a DependencyScope.
 */
package app.core;

import org.koin.core.Koin;

/** Koin's ScopeRegistry role, as Container and KoinContainer give it: the root scope. */
public final class KoinScopeRegistry {
    public final DependencyScope rootScope;

    public KoinScopeRegistry(Koin koin) {
        this.rootScope = new DependencyScope(koin.getScopeRegistry().getRootScope());
    }
}

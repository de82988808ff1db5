/*
 * Holds one Koin scope object; KoinInstance fills it with the root scope when it is built.
 */
package app.core;

/** Koin's scope registry (ScopeRegistry role): variant is its root scope. */
public final class KoinRegistry {
    public final org.koin.core.scope.Scope variant;

    public KoinRegistry(org.koin.core.scope.Scope variant) {
        this.variant = variant;
    }
}

/*
 * Wraps the given Koin scope in the app's own Scope type once, when the instance is built.
 */
package app.core;

/** The scopes of a KoinApp (koin-core's ScopeRegistry role): its root scope. */
public final class KoinScopes {
    public final Scope root;

    public KoinScopes(org.koin.core.scope.Scope root) {
        this.root = new Scope(root);
    }
}

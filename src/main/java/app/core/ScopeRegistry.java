/*
 * Holds the root resolver in a field typed Object, so callers must cast it back before use.
 */
package app.core;

/** Koin's ScopeRegistry role: its root scope, as an ObjectResolver. */
public final class ScopeRegistry {
    public final Object root;

    public ScopeRegistry(ObjectResolver root) {
        this.root = root;
    }
}

/*
 * Holds the Scope that the paired range queries run on, set once.
 */
package app.core;

/** The owner of the paired range queries (EventQueryCoroutine 2): the scope they run on. */
public final class CoroutineHolder {
    public final Scope scope;

    public CoroutineHolder(Scope scope) {
        this.scope = scope;
    }
}

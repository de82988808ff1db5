/*
 * An immutable definition that ties a provider to an optional qualifier object and an integer
 * kind; nothing here reads the kind.
 */
package app.core;

/** A definition that builds its value with a provider, with an optional qualifier and its kind. */
public final class ProviderChain {
    public final Provider factory;
    public final Object qualifier;
    public final int kind;

    public ProviderChain(Provider factory, Object qualifier, int kind) {
        this.factory = factory;
        this.qualifier = qualifier;
        this.kind = kind;
    }
}

/*
 * An immutable pair of a built value and the provider that made it, so a holder can build a fresh
 * value later through factory.
 */
package app.core;

/** A value paired with the factory that builds it again (koin-compose's context wrapper role). */
public final class ProviderWrapper {
    public final Object value;
    public final Provider factory;

    public ProviderWrapper(Object value, Provider factory) {
        this.value = value;
        this.factory = factory;
    }
}

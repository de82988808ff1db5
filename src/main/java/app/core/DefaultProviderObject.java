/*
 * Stateless singleton; every request receives the same INSTANCE, which the private constructor
 * keeps unique.
 */
package app.core;

/** The shared object that ObjectFactory kind 18 hands out (named DefaultProvider there, a name already taken). */
public final class DefaultProviderObject {
    public static final DefaultProviderObject INSTANCE = new DefaultProviderObject();

    private DefaultProviderObject() {}
}

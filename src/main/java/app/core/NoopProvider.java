/*
 * A stateless singleton; the private constructor keeps INSTANCE the only one.
 */
package app.core;

/** A single shared object that ObjectFactory hands out as is. */
public final class NoopProvider {
    public static final NoopProvider INSTANCE = new NoopProvider();

    private NoopProvider() {}
}

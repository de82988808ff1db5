/*
 * The private constructor makes INSTANCE the only one, so instances can be compared by identity.
 */
package app.core;

/** A single shared object that ObjectFactory hands out as is. */
public final class EmptyProvider {
    public static final EmptyProvider INSTANCE = new EmptyProvider();

    private EmptyProvider() {}
}

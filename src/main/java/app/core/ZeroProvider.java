/*
 * A singleton: the private constructor leaves INSTANCE as the only object.
 */
package app.core;

/** A single shared object that ObjectFactory hands out as is. */
public final class ZeroProvider {
    public static final ZeroProvider INSTANCE = new ZeroProvider();

    private ZeroProvider() {}
}

/*
 * A stateless singleton whose private constructor keeps INSTANCE the only instance.
 */
package app.core;

/** A single shared object that ObjectFactory hands out as is. */
public final class NullProvider {
    public static final NullProvider INSTANCE = new NullProvider();

    private NullProvider() {}
}

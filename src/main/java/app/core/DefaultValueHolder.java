/*
 * Carries no fields; any instance can stand for another.
 */
package app.core;

/** An empty holder built lazily by DefaultProvider(25). */
public final class DefaultValueHolder {
    public DefaultValueHolder() {}
}

/*
 * Holds one built config object, set once.
 */
package app.core;

/** Holds a built config. */
public final class ConfigHolder {
    public final Object config;

    public ConfigHolder(Object config) {
        this.config = config;
    }
}

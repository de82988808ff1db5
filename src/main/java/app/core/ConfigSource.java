/*
 * Holds the kind number a config starts from, set once.
 */
package app.core;

/** Where a config starts from, picked by kind. */
public final class ConfigSource {
    public final int kind;

    public ConfigSource(int kind) {
        this.kind = kind;
    }
}

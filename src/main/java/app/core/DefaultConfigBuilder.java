/*
 * build does no work: it returns the same ConfigSource every time, so every built config is that
 * one object.
 */
package app.core;

/** A config builder over a ConfigSource; the config it builds is that source. */
public final class DefaultConfigBuilder implements ConfigBuilder {
    public final ConfigSource source;

    public DefaultConfigBuilder(ConfigSource source) {
        this.source = source;
    }

    @Override
    public Object build() {
        return source;
    }
}

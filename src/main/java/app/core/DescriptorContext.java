/*
 * Holds two JSON flags and a CacheHolder made per context, so cached descriptor data is never
 * shared between formats.
 */
package app.core;

/** A JSON format's settings and descriptor cache, as its name lookups read them (kotlinx Json role). */
public final class DescriptorContext {
    public final Config config;
    public final CacheHolder holder = new CacheHolder();

    public DescriptorContext(boolean ignoreUnknownKeys, boolean useAlternativeNames) {
        // Config is built once here and never replaced, so the flags are fixed for the context's
        // life.
        this.config = new Config(ignoreUnknownKeys, useAlternativeNames);
    }

    /** annotationsAsElements: unknown keys are ignored; coerceUnknown: alternative names (JsonNames) count. */
    public static final class Config {
        public final boolean annotationsAsElements;
        public final boolean coerceUnknown;

        Config(boolean annotationsAsElements, boolean coerceUnknown) {
            this.annotationsAsElements = annotationsAsElements;
            this.coerceUnknown = coerceUnknown;
        }
    }
}

/*
 * Builds a config object; steps change the builder, then build gives the result.
 */
package app.core;

/** Collects a config; build gives the result. */
public interface ConfigBuilder {
    Object build();
}

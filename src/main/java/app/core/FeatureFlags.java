/*
 * Exposes a single Companion instance; neither class can be built from outside.
 */
package app.core;

/** Holder of the feature-flag companion (Kotlin companion object role). */
public final class FeatureFlags {
    public static final Companion Companion = new Companion();

    private FeatureFlags() {}

    public static final class Companion {
        private Companion() {}
    }
}

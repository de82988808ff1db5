/*
 * Immutable key and bit mask that each concrete flag supplies through the constructor.
 */
package app.core;

/** A named feature flag that owns one bit of a flag set. */
public abstract class FeatureFlag {
    public final String key;
    public final int mask;

    public FeatureFlag(String key, int mask) {
        this.key = key;
        this.mask = mask;
    }
}

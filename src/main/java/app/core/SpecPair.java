/*
 * Keeps both lambdas as plain Object fields, set once and never replaced.
 */
package app.core;

/** A saver (Compose Saver role) made of a save lambda and a restore lambda. */
public final class SpecPair {
    public final Object save;
    public final Object restore;

    public SpecPair(Object save, Object restore) {
        this.save = save;
        this.restore = restore;
    }
}

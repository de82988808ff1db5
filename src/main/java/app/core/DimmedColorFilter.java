/*
 * Holds only a shared Companion instance, whose constructor is private; the class has no members
 * of its own.
 */
package app.core;

/** Owner of the grey, faded colour filter that DefaultProvider(18) builds for dimmed items. */
public final class DimmedColorFilter {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }
}

/*
 * Exposes its loading through the shared Companion instance.
 */
package app.core;

/** Loads icons from image files (see IconLoaderCompanion). */
public final class IconLoader {
    public static final IconLoaderCompanion Companion = new IconLoaderCompanion();
}

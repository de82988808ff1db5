/*
 * Holds the IconProvider that solid colour icons are built with, in a public field set once at
 * construction.
 */
package app.core;

/** Makes solid colour icons. */
public final class ColorIconLoader {
    public final IconProvider iconProvider;

    public ColorIconLoader(IconProvider iconProvider) {
        this.iconProvider = iconProvider;
    }
}

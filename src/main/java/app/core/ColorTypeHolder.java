/*
 * Exposes ColorDefaults.INSTANCE as one static, typed as ColorType; the class itself has no
 * instances.
 */
package app.core;

/** Holds the default colors. */
public final class ColorTypeHolder {
    public static final ColorType instance = ColorDefaults.INSTANCE;

    private ColorTypeHolder() {}
}

/*
 * A singleton: INSTANCE is the only instance, and the private constructor prevents others.
 */
package app.core;

/** The single set of default colors. */
public final class ColorDefaults implements ColorType {
    public static final ColorDefaults INSTANCE = new ColorDefaults();

    private ColorDefaults() {}
}

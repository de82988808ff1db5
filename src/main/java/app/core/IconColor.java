/*
 * Wraps one colour int so palettes hold typed entries rather than bare ints.
 */
package app.core;

/** A colour of an icon palette. */
public final class IconColor {
    public final int color;

    public IconColor(int color) {
        this.color = color;
    }
}

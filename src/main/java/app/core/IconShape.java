/*
 * Three plain constants with no fields or methods; declaration order fixes their ordinals.
 */
package app.core;

/** The outline an app icon is cut to; serialized as "circle", "squircle" and "rounded_square". */
public enum IconShape {
    CIRCLE,
    SQUIRCLE,
    ROUNDED_SQUARE
}

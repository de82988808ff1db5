/*
 * Stored palettes keep a constant by its name, so renaming a constant breaks reading saved
 * palettes.
 */
package dralalio.launcher.theming;

/** The colour families the launcher offers for its own Material You style themes. */
public enum CustomMaterialYouColorFamily {
    RED,
    ORANGE,
    YELLOW,
    GREEN,
    TEAL,
    BLUE,
    PURPLE,
    PINK
}

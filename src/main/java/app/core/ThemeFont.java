package app.core;

/** A font a theme can use. */
public class ThemeFont {
}

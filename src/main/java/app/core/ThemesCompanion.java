package app.core;

/** ThemesActivity's companion object. */
public final class ThemesCompanion {
}

package app.core;

/** Where a theme comes from; FromEmbeddedTheme is one such source. */
public abstract class ThemeSource {
}

package app.core;

/** The store of themes, one per app (built by ValueProvider kind 22 for the DI module). */
public final class ThemeStore {
}

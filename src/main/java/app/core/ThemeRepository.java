package app.core;

/** Installed themes; one per app (DI module). */
public final class ThemeRepository {
}

package app.core;

/** The app's settings; one per app (DI module). */
public final class SettingsRepository {
}

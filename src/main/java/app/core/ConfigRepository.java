package app.core;

/** The app's configuration store; one per app (DI module). */
public final class ConfigRepository implements SqlDatabase {
}

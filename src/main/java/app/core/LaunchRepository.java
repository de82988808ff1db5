package app.core;

/** App launches; one per app (DI module). */
public final class LaunchRepository {
}

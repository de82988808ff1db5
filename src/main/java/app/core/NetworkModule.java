package app.core;

/** The HTTP client setup; one per app (DI module). */
public final class NetworkModule {
}

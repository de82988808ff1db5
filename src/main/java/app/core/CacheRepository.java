package app.core;

/** The app's caches; one per app (DI module). */
public final class CacheRepository {
}

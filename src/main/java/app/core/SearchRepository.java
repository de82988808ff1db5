package app.core;

/** Search over apps and content; one per app (DI module). */
public final class SearchRepository {
}

package app.core;

/** The home screen's items; one per app (DI module). */
public final class HomeRepository {
}

package app.core;

/** The dock's items; one per app (DI module). */
public final class DockRepository {
}

package app.core;

/** The app drawer's items; one per app (DI module). */
public final class DrawerRepository {
}

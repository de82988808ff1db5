package app.core;

/** Icons and icon packs; one per app (DI module). */
public final class IconRepository {
}

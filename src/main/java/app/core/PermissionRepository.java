package app.core;

/** Runtime permission states; one per app (DI module). */
public final class PermissionRepository {
}

package app.core;

/** Folders and their items; one per app (DI module). */
public final class FolderRepository {
}

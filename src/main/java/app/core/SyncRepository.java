package app.core;

/** Sync with the account server; one per app (DI module). */
public final class SyncRepository {
}

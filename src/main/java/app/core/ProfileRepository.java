package app.core;

/** User profiles (personal and work); one per app (DI module). */
public final class ProfileRepository {
}

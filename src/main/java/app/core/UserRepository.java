package app.core;

/** The signed-in user's account data; one per app (DI module). */
public final class UserRepository implements UserDataSource {
}

package app.core;

/** Sign-in and session state; one per app (DI module). */
public final class AuthRepository {
}

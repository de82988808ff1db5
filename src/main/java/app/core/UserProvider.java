package app.core;

/** The users (profiles) the launcher sees. */
public interface UserProvider {
}

package app.core;

/** The type of AuthHelper's single instance. */
public interface AuthType {
}

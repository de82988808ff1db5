package app.core;

/** Signs the user in. */
public interface LoginService {
}

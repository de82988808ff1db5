package app.core;

/** The environment a host runs in. */
public interface Environment {
}

package app.core;

/** Persistent key-value storage of the launcher. */
public interface DataStore {
}

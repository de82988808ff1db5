package app.core;

/** Loads data for a feature. */
public interface Loader {
}

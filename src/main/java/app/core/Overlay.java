package app.core;

/** Shows content over the launcher. */
public interface Overlay {
}

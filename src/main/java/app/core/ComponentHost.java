package app.core;

/** The host a ComponentFactory builds its components for. */
public interface ComponentHost {
}
